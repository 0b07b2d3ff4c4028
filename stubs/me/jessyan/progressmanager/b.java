// Stand-in for ProgressManager (not served by any registry): hooks into OkHttp for upload/download progress; here requests pass through.
package me.jessyan.progressmanager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class b {

    private static final b INSTANCE = new b();

    private b() {
    }

    public static b xg() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // No listener is ever registered, so there is no progress to report.
                return chain.proceed(chain.request());
            }
        });
    }
}
