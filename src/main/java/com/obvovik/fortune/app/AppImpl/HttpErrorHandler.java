/*
 * Turns a request failure reported through the RxErrorHandler listener into a short toast. The
 * throwable's message is logged under the Catch-Error tag. Its type then picks a user-facing text
 * for no network, timeout, HTTP status or data parsing, and anything unmatched shows the generic
 * unknown-error text.
 */
package com.obvovik.fortune.app.AppImpl;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.obvovik.fortune.utils.commonutils.ToastUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class HttpErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        timber.log.Timber.tag("Catch-Error").w(t.getMessage());
        String msg = "未知错误";
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = getHttpErrorMessage(httpException);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        }
        ToastUtils.show(msg);
    }



    /**
     * Statuses 500, 404, 403 and 307 get fixed texts. Any other, say 502, falls through to
     * httpException.message(), the status text that came with the response, so that text is shown
     * as the server sent it.
     */
    private String getHttpErrorMessage(HttpException httpException) {

        String code = "";//根据错误码返回统一的错误信息
        if (httpException.code() == 500) {
            code = "服务器发生错误";
        } else if (httpException.code() == 404) {
            code = "请求地址不存在";
        } else if (httpException.code() == 403) {
            code = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            code = "请求被重定向到其他页面";
        } else {
            code = httpException.message();
        }

        return code;
    }
}
