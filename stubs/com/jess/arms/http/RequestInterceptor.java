// Stand-in for the MVPArms framework (not served by any registry): OkHttp interceptor that runs the GlobalHttpHandler hooks around each call.
package com.jess.arms.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    /** HTTP log level. */
    public enum Level {
        /**
         * Only NONE exists here and nothing is logged; MVPArms also prints requests and responses
         * by level.
         */
        NONE
    }

    private final GlobalHttpHandler mHandler;

    /**
     * @param handler the GlobalHttpHandler, may be null
     */
    public RequestInterceptor(GlobalHttpHandler handler) {
        mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (mHandler != null) {
            // peekBody leaves the body readable for the caller.
            String httpResult = response.peekBody(Long.MAX_VALUE).string();
            response = mHandler.onHttpResultResponse(httpResult, chain, response);
        }
        return response;
    }
}
