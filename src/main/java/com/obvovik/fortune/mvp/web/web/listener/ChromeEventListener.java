package com.obvovik.fortune.mvp.web.web.listener;

import android.webkit.WebView;

public interface ChromeEventListener {

    public void onProgressChanged(WebView view, int newProgress);
}
