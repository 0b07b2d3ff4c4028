package com.obvovik.fortune.mvp.web.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 通用Web容器使用的WebView
 */
public class QMWebView extends WebView {

  public QMWebView(Context context) {
    super(context);
  }

  public QMWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public QMWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
