package com.obvovik.fortune.app.AppImpl;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http请求的全局处理,请求和响应均原样返回
 */
public class PassThroughRequestHandler implements com.jess.arms.http.GlobalHttpHandler {

    private Context mContext;

    public PassThroughRequestHandler(Context context) {
        this.mContext = context;
    }

    /**
     * 在请求发出前拿到request,这里原样返回
     *
     * @param chain   拦截器
     * @param request 需要处理的request
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {

        // Returning the same request object leaves headers and body unchanged.
        return request;
    }

    /**
     * 拿到服务器返回的response,这里原样返回
     *
     * @param url         请求的url
     * @param chain       拦截器
     * @param oldResponse 返回的response
     */
    @Override
    public Response onHttpResultResponse(String url, Interceptor.Chain chain, Response oldResponse) {
        // The response is returned without being read, so its body stays available to the caller.
        return oldResponse;
    }
}
