// Stand-in for the MVPArms framework (not served by any registry): GlobalHttpHandler, hooks run around every HTTP call.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface b {

    /**
     * Runs before the request is sent; returns the request to send.
     */
    Request a(Interceptor.Chain chain, Request request);

    /**
     * Runs after the response arrives; httpResult is its body text. Returns the response to hand on.
     */
    Response a(String httpResult, Interceptor.Chain chain, Response response);
}
