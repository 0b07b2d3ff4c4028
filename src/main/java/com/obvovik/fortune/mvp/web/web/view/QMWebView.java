/*
 * A WebView for the shared web container that adds only the XML-inflation constructor to the
 * platform class.
 */
package com.obvovik.fortune.mvp.web.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 通用Web容器使用的WebView
 */
public class QMWebView extends WebView {

  public QMWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
