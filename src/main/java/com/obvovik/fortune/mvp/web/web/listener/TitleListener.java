/*
 * Callback that receives the title a WebView page reports.
 */
package com.obvovik.fortune.mvp.web.web.listener;

import android.webkit.WebView;

public interface TitleListener {

    public void onReceivedTitle(WebView view, String title);
}
