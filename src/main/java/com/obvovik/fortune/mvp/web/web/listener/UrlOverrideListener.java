/*
 * Callback that decides whether a WebView URL load is intercepted.
 */
package com.obvovik.fortune.mvp.web.web.listener;

import android.webkit.WebView;

public interface UrlOverrideListener {

    public boolean shouldOverrideUrlLoading(WebView view, String url);
}
