/*
 * Callback reporting a WebView page's loading progress value.
 */
package com.obvovik.fortune.mvp.web.web.listener;

import android.webkit.WebView;

public interface ProgressChangeListener {

    public void onProgressChanged(WebView view, int newProgress);
}
