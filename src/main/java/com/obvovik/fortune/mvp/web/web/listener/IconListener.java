/*
 * Callback that receives the favicon a WebView page reports.
 */
package com.obvovik.fortune.mvp.web.web.listener;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface IconListener {
    public void onReceivedIcon(WebView view, Bitmap icon);
}
