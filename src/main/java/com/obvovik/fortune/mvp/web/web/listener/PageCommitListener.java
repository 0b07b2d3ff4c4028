/*
 * Callback for when a WebView page's content first becomes visible.
 */
package com.obvovik.fortune.mvp.web.web.listener;

import android.webkit.WebView;

public interface PageCommitListener {

    public void onPageCommitVisible(WebView view, String url);
}
