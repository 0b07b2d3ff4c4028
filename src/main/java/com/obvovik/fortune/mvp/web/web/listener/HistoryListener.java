/*
 * Callback invoked when the WebView updates its visited history entries.
 */
package com.obvovik.fortune.mvp.web.web.listener;

import android.webkit.WebView;

public interface HistoryListener {

  public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload);
}
