// Stand-in for the MVPArms framework (not served by any registry): GlobalHttpHandler, hooks run around every HTTP call.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    /**
     * Runs before the request is sent; returns the request to send.
     */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    /**
     * Runs after the response arrives; httpResult is its body text. Returns the response to hand on.
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);
}
