// Stand-in for the MVPArms framework (not served by any registry): ClientModule; only its configuration hooks are used.
package com.jess.arms.a.b;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class f {

    private f() {
    }

    /**
     * OkhttpConfiguration.
     */
    public interface a_2 {

        void a(Context context, OkHttpClient.Builder builder);
    }

    /**
     * RetrofitConfiguration.
     */
    public interface b {

        void a(Context context, Retrofit.Builder builder);
    }

    /**
     * RxCacheConfiguration.
     */
    public interface c {

        void a(Context context, io.rx_cache2.internal.a_2.a_3 builder);
    }
}
