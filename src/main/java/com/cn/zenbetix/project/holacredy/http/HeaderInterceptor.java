/*
 * Rebuilds each outgoing request with fixed client headers plus values read per request: a
 * millisecond timestamp, device code, app version, stored token, refresh token, account id and the
 * Google advertising id.
 */
package com.cn.zenbetix.project.holacredy.http;

import com.cn.zenbetix.project.holacredy.app.MyApplication;
import com.cn.zenbetix.project.holacredy.utils.AdvertisingIdClient;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import util.AppUtils;
import util.DeviceUtils;

public class HeaderInterceptor implements Interceptor {

    //广告id
    private String getGAID() {
        // The advertising id is looked up on every intercepted request; any failure is printed and
        // an empty string is sent instead.
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(MyApplication.getInstance());
            return adInfo.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // header() replaces an existing value of the same name, and the method and body are copied
        // so only headers change.
        Request request = original.newBuilder()
                .header("accept", "*/*")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("timeStamp", String.valueOf(System.currentTimeMillis()))
                .header("terminalid", "A")
                .header("devicecode", DeviceUtils.getDeviceCode())
                .header("version", AppUtils.getVersionName(MyApplication.getInstance()))
                .header("token", CommonUtils.getToken())
                .header("reftoken", CommonUtils.getRefToken())
                .header("accountId", CommonUtils.getAccountId())
                .header("regSource", "googlePro")
                .header("GAID", getGAID())
                .method(original.method(), original.body())
                .build();

        return chain.proceed(request);
    }
}
