/*
 * Lazily created singleton that owns one OkHttpClient and two Retrofit instances sharing it, one
 * for the API base URL and one for the data base URL. The client has a 10 MB disk cache, 20-second
 * timeouts, connection retry and the header interceptor. Callers get service proxies from
 * getApiService or getDataService.
 */
package com.cn.zenbetix.project.holacredy.http;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.cn.zenbetix.project.holacredy.app.MyApplication;

import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class HttpManager {
    //api
    private static String  BASE_URL = System.getProperty("holacredy.base_url", "https://api.lender.example/api/");
    //data
    private static String DATA_URL = System.getProperty("holacredy.data_url", "https://data.lender.example/");
    private OkHttpClient mOkHttpClient;

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024; // 10 MB
    /**
     * Timeouts are in milliseconds: 20 * 1000 = 20 seconds.
     */
    private long mReadTimeout = 20 * 1000;
    private long mWriteTimeout = 20 * 1000;
    private long mConnectTimeout = 20 * 1000;
    private boolean mRetryOnConnectionFailure = true;
    private Retrofit mAPIRetrofit;
    private Retrofit mDataRetrofit;

    private volatile static HttpManager INSTANCE;

    protected HttpManager() {
        // The client must be built first because both Retrofit builders pass in mOkHttpClient.
        createHttpClient();
        createApiRetrofit();
        createDataRetrofit();
    }

    public static HttpManager getInstance() {

        // Double-checked locking: the volatile field publishes the fully built instance to other
        // threads, and the lock keeps construction to one.
        if (INSTANCE == null) {
            synchronized (HttpManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpManager();
                }
            }
        }

        return INSTANCE;
    }

    public <T> T getApiService(Class<T> service) {

        // Each call asks Retrofit for a proxy of the given interface.
        return mAPIRetrofit.create(service);
    }

    public <T> T getDataService(Class<T> service) {

        return mDataRetrofit.create(service);
    }

    private void createApiRetrofit() {
        mAPIRetrofit = new Retrofit.Builder().baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient)
                .build();
    }
    private void  createDataRetrofit(){
        mDataRetrofit = new Retrofit.Builder().baseUrl(DATA_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient)
                .build();
    }


    private void createHttpClient() {
        // Needs MyApplication to be initialised, because the cache sits in app_cache under its
        // cache directory.
        File cacheDirectory = new File(MyApplication.getInstance().getCacheDir(), "app_cache");
        Cache cache = new Cache(cacheDirectory, CACHE_SIZE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(mReadTimeout, TimeUnit.MILLISECONDS);
        builder.connectTimeout(mConnectTimeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(mWriteTimeout, TimeUnit.MILLISECONDS);
        builder.retryOnConnectionFailure(mRetryOnConnectionFailure);
        builder.cache(cache);
        // Application interceptors run in the order added, so the logging interceptor sees the
        // request after the headers are set.
        builder.addInterceptor(new HeaderInterceptor());//头部拦截器
        builder.addInterceptor(new HttpLoggingInterceptor());
        mOkHttpClient = builder.build();
    }


}
