package com.obvovik.fortune.mvp.web.web.listener;

import android.webkit.WebView;

public interface PageLoadListener {

    public boolean shouldOverrideUrlLoading(WebView view, String url);
}
