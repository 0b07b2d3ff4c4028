/*
 * A spinner view that adds only the XML-inflation constructor to ProgressBar.
 */
package com.obvovik.fortune.weight.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中的转圈动画
 */
public class LoadingView extends ProgressBar {

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
