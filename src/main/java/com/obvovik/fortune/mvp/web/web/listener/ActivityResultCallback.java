package com.obvovik.fortune.mvp.web.web.listener;

import android.webkit.WebView;

public interface ActivityResultCallback {

    public void onReceivedTitle(WebView view, String title);
}
