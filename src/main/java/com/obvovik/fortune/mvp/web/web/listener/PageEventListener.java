/*
 * Callbacks marking the start and the finish of a WebView page load.
 */
package com.obvovik.fortune.mvp.web.web.listener;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface PageEventListener {

    public void onPageStarted(WebView view, String url, Bitmap favicon);

    public void onPageFinished(WebView view, String url);
}
