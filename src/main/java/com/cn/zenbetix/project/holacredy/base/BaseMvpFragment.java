/*
 * Ties a layout, a presenter and an optional EventBus subscription to the fragment's view
 * lifecycle. onCreateView inflates the subclass layout and binds ButterKnife. onViewCreated then
 * builds the loading dialog, creates or reuses the presenter, attaches it, runs initView and
 * registers on EventBus, and onDestroyView undoes these steps. It also implements the BaseView
 * hooks that presenters and observers call.
 */
package com.cn.zenbetix.project.holacredy.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.schedulers.Schedulers;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import com.trello.rxlifecycle3.components.support.RxFragment;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseMvpFragment<T extends BasePresenter> extends RxFragment implements BaseView {
    protected Activity activity;
    protected Context context;

    protected T presenter;
    protected Unbinder unbinder;
    protected LoadingDialog loadingDialog;

    abstract protected T createPresenter();

    abstract protected int getLayoutId();

    abstract protected void initView(View view);

    abstract protected boolean isEventBusEnabled();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast is unconditional, so the host context must be an Activity or attaching throws
        // ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override //创建与fragment关联的视图
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With layout id 0 the default Fragment view is used, which is null for a fragment built
        // without a layout, and then onViewCreated is not called.
        if (getLayoutId() != 0) {
            View view = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, view);
            return view;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so each view instance is registered at
        // most once.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);

        }
        dismissLoading();
        if (unbinder != null)
            unbinder.unbind();
        // The presenter is detached but kept, so a recreated view reattaches the same one.
        if (presenter != null)
            presenter.detachView();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, context and activity are null, so later callbacks must not use them.
        context = null;
        activity = null;
    }


    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLoadingDialog();
        // Only the first view creation builds a presenter; a null return from createPresenter
        // means the fragment runs without one.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(view);
        // Registering after initView means handlers see bound views; EventBus.register throws when
        // the class declares no @Subscribe method, so enabling this requires at least one.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    protected void initLoadingDialog() {
        loadingDialog = LoadingDialog.getInstance(getContext());
        // Non-cancellable, so the back key does not dismiss it.
        loadingDialog.setCancelable(false);
    }

    /**
     * 您的账户已失效,请您重新登陆
     */
    @Override
    public void navigateToLogin() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    public void navigateTo(Class<?> targrt) {
        startActivity(new Intent(getContext(), targrt));
    }

    @Override
    public <T> ObservableTransformer<T,T> lifecycleTransformer() {
        // Used with compose: the subscription moves to the io scheduler, results arrive on the
        // main thread, and the stream ends when the fragment reaches DESTROY.
        return source -> applyLifecycle(source);
    }

    // 后台线程订阅、主线程回调，页面销毁时解除绑定
    private ObservableSource applyLifecycle(Observable source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY));
    }

}
