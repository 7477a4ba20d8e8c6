/*
 * Turns API responses into onSuccess or onError calls with a string code. When given a BaseView,
 * it shows the loading dialog on subscribe and hides it on the first result or error. On session
 * codes it sends the user to login and clears the stored account fields. Transport and parsing
 * exceptions are mapped to code 9999 with a Spanish message.
 */
package com.cn.zenbetix.project.holacredy.http;

import android.net.ParseException;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.google.gson.JsonParseException;

import org.greenrobot.eventbus.EventBus;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;

import retrofit2.HttpException;

import io.reactivex.disposables.Disposable;

import util.AppLogger;
import util.PreferenceUtils;

public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * Null turns off loading control and the login redirect; the no-arg constructor leaves it
     * null.
     */
    private BaseView view = null;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    public BaseObserver() {

    }

    public BaseObserver(BaseView view, boolean isShowLoading) {
        if (!isShowLoading)
            this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        if (view != null) {
            // Hidden before dispatch, so onSuccess or onError may show another dialog.
            view.dismissLoading();
        }
        if (t instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) t;
            // Only code 0000 counts as success; for example, code 1105 calls onLogin and then
            // still calls onError with 1105 and the server's message.
            if ("0000".equals(baseEntity.getCode())) {
                onSuccess(t);
            } else {
                if ("1101".equals(baseEntity.getCode()) || "1105".equals(baseEntity.getCode())) {
                    onLogin();
                }
                onError(baseEntity.getCode(), baseEntity.getMessage());
            }
        } else {
            // Any emission that is not a BaseEntity is reported as code 9999.
            onError("9999", "La conexión al servidor ha fallado");

        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.dismissLoading();
        }
        onErrorAble(e);
    }

    @Override
    public void onComplete() {

    }


    protected abstract void onError(String code, String errorMsg);

    protected abstract void onSuccess(T t);

    void onErrorAble(Throwable e) {
        AppLogger.log("error-----" + e.toString());
        // Every branch reports code 9999; only InterruptedException and SocketTimeoutException get
        // the timeout message, and every other exception shares the server-update message.
        if (e instanceof NullPointerException) {//报空
            onError("9999", "Nuestro servidor se está actualizando, por favor intenta más tarde.");
        } else if (e instanceof HttpException) {
            onError("9999", "Nuestro servidor se está actualizando, por favor intenta más tarde.");
        } else if (e instanceof UnknownHostException) {//无网络
            onError("9999", "Nuestro servidor se está actualizando, por favor intenta más tarde.");
        } else if (e instanceof InterruptedException) {//超时
            onError("9999", "La conexión ha expirado");
        } else if (e instanceof SocketTimeoutException) {
            onError("9999", "La conexión ha expirado");
        } else if (e instanceof JsonParseException) {
            //解析错误
            onError("9999", "Nuestro servidor se está actualizando, por favor intenta más tarde.");
        } else if (e instanceof ParseException) {
            onError("9999", "Nuestro servidor se está actualizando, por favor intenta más tarde.");
        } else {
            onError("9999", "Nuestro servidor se está actualizando, por favor intenta más tarde.");
        }
    }



    /*清除账号数据，跳转到登录页面*/
    void onLogin() {
        // Skipped entirely without a view, so observers built with no view never clear account
        // data.
        if (view != null) {
            view.navigateToLogin();
            //关闭除At.main之外的页面
            ActivityManager.getAppManager().finishAllExceptMainActivity();
            // Clears five account keys in the loan preferences by writing empty strings, then
            // posts the integer 10000 on EventBus.
            PreferenceUtils.getInstance("loan").put("email", "");
            PreferenceUtils.getInstance("loan").put("accountId", "");
            PreferenceUtils.getInstance("loan").put("reftoken", "");
            PreferenceUtils.getInstance("loan").put("token", "");
            PreferenceUtils.getInstance("loan").put("mobile", "");
            EventBus.getDefault().post(10000);
        }
    }
}
