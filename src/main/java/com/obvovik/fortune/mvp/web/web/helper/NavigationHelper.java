/*
 * Works out where a WebView's back navigation would land, for use when handling the back action.
 */
package com.obvovik.fortune.mvp.web.web.helper;

import android.support.annotation.Nullable;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import com.obvovik.fortune.mvp.web.web.client.BaseWebViewClient;

public class NavigationHelper {

  public static WebHistory buildHistory(WebView webView, @Nullable BaseWebViewClient client) {
    WebHistory webHistory = new WebHistory();

    // When there is no back history, the WebHistory comes back with whatever defaults its
    // constructor sets. Otherwise it describes the entry just before the current one, so a current
    // index of 2 reads entry 1 with step -1.
    if (webView.canGoBack()) {
      WebBackForwardList historyList = webView.copyBackForwardList();
      WebHistoryItem historyItem = historyList.getItemAtIndex(historyList.getCurrentIndex() - 1);
      webHistory.setStep(-1);
      webHistory.setTitle(historyItem.getTitle());
      webHistory.setUrl(historyItem.getUrl());
    }

    return webHistory;
  }
}
