package com.cn.zenbetix.project.holacredy.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The client of the file uploads: the app's headers and 60 s timeouts for large bodies.
 */
public class OkHttpManager {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getInstance() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .build();
        }
        return client;
    }
}
