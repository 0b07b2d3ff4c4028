/*
 * Animation styles accepted by LoadingDialog.setLoadingType; only one value exists.
 */
package com.obvovik.fortune.weight.loadingview;

/**
 * 加载弹窗的动画样式
 */
public enum Z_TYPE {
  DOUBLE_CIRCLE
}
