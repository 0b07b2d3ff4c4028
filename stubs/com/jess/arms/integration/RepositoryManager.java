// Stand-in for the MVPArms framework (not served by any registry): builds the app's Retrofit on first use and caches one service per API class.
package com.jess.arms.integration;

import android.app.Application;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.RequestInterceptor;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Creates each Retrofit API service once and caches it by interface class; the shared Retrofit is
 * built on the first request from the GlobalConfigModule's base URL and hooks.
 */
public class RepositoryManager implements IRepositoryManager {

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(Application application, GlobalConfigModule config) {
        mApplication = application;
        mConfig = config;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = getRetrofit().create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }

    /**
     * Built on first use, so settings read at start apply.
     */
    private Retrofit getRetrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptor(mConfig.getGlobalHttpHandler()));
            if (mConfig.getOkhttpConfiguration() != null) {
                mConfig.getOkhttpConfiguration().configOkhttp(mApplication, clientBuilder);
            }
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(mConfig.getBaseUrl())
                    .client(clientBuilder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            if (mConfig.getRetrofitConfiguration() != null) {
                mConfig.getRetrofitConfiguration().configRetrofit(mApplication, builder);
            }
            mRetrofit = builder.build();
        }
        return mRetrofit;
    }
}
