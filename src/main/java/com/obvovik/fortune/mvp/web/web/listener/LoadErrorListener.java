/*
 * Callbacks for page load failures. One form passes an error code, description and failing URL;
 * the other passes the failed request and its resource error.
 */
package com.obvovik.fortune.mvp.web.web.listener;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public interface LoadErrorListener {

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    public void onReceivedRequestError(WebView view, WebResourceRequest request, WebResourceError error);
}
