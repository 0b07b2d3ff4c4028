// Stand-in for the MVPArms framework (not served by any registry): OkHttp interceptor that runs the GlobalHttpHandler hooks and logs calls at the chosen level.
package com.jess.arms.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    private static final String TAG = "RequestInterceptor";

    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }

    private final b mHandler;
    private final Level mLevel;

    /**
     * @param handler the GlobalHttpHandler, may be null
     * @param level   what to log, may be null for nothing
     */
    public RequestInterceptor(b handler, Level level) {
        mHandler = handler;
        mLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.a(chain, request);
        }
        if (mLevel == Level.REQUEST || mLevel == Level.ALL) {
            Log.d(TAG, "--> " + request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        if (mLevel == Level.RESPONSE || mLevel == Level.ALL) {
            Log.d(TAG, "<-- " + response.code() + " " + response.request().url());
        }
        if (mHandler != null) {
            // peekBody leaves the body readable for the caller.
            String httpResult = response.peekBody(Long.MAX_VALUE).string();
            response = mHandler.a(httpResult, chain, response);
        }
        return response;
    }
}
