// Stand-in for the MVPArms framework (not served by any registry): ClientModule; only its configuration hooks are used.
package com.jess.arms.di.module;

import android.content.Context;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ClientModule {

    private ClientModule() {
    }

    public interface OkhttpConfiguration {

        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RetrofitConfiguration {

        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface RxCacheConfiguration {

        void configRxCache(Context context, RxCache.Builder builder);
    }
}
