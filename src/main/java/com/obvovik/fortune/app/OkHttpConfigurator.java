/*
 * Configures the shared OkHttpClient: a connect timeout, a parameter-adding interceptor, progress
 * tracking and runtime base-URL switching. The context given to create is kept and later handed to
 * the interceptor.
 */
package com.obvovik.fortune.app;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;
import com.obvovik.fortune.mvp.model.interceptor.AddParameterInterceptor;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

final class OkHttpConfigurator implements ClientModule.OkhttpConfiguration {

    /**
     * Held from creation and passed to AddParameterInterceptor. The context argument of
     * configOkhttp is not used.
     */
    private final Context appContext;

    private OkHttpConfigurator(final Context appContext) {
        this.appContext = appContext;
    }

    public static ClientModule.OkhttpConfiguration create(final Context appContext) {
        return new OkHttpConfigurator(appContext);
    }

    @Override
    public void configOkhttp(Context context, OkHttpClient.Builder builder) {

        // Only the connect timeout is set here, at 10 seconds. Read and write timeouts keep
        // OkHttp's defaults.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.addInterceptor(new AddParameterInterceptor(appContext));
        // ProgressManager and RetrofitUrlManager each hook into the same builder, so both wrap
        // requests made through this client.
        me.jessyan.progressmanager.ProgressManager.getInstance().with(builder);
        RetrofitUrlManager.getInstance().with(builder);//让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl.
    }
}
