// Stand-in for RetrofitUrlManager (not served by any registry): it lets a client switch base URLs at
// run time; the app switches none, so requests keep the base URL they were built with.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * This adds no interceptor, unlike the library.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
