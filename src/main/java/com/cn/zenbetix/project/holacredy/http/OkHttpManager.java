package com.cn.zenbetix.project.holacredy.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The client of the file uploads: the app's headers and a longer write timeout for big files.
 */
public class OkHttpManager {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getInstance() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .build();
        }
        return client;
    }
}
