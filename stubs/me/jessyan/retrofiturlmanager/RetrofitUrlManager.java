// Stand-in for RetrofitUrlManager (not served by any registry): lets a global base URL replace the one requests were built with.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl mGlobalDomain;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sends every request to the scheme, host and port of this URL; null goes back to the built ones.
     */
    public void setGlobalDomain(String globalDomain) {
        mGlobalDomain = globalDomain == null ? null : HttpUrl.get(globalDomain);
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl domain = mGlobalDomain;
                if (domain != null) {
                    HttpUrl url = request.url().newBuilder()
                            .scheme(domain.scheme())
                            .host(domain.host())
                            .port(domain.port())
                            .build();
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            }
        });
    }
}
