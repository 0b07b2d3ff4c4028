/*
 * Holds screen metrics in public static fields, which start at zero until some code assigns them,
 * plus a px-to-dp helper that reads the density live from the given context.
 */
package com.obvovik.fortune.mvp.ui.dialog.addialog.config;

import android.content.Context;

/**
 * 广告弹窗使用的屏幕参数
 */
public class AddDialogConfig {

    public static float density;
    public static int densityDpi;
    public static int screenWidth;
    public static int screenHeight;
    public static int screenWidthDp;
    public static int screenHeightDp;

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 300 px at density 3.0 gives 100.0 + 0.5, cast to 100. The added 0.5 rounds
        // positive values to the nearest integer.
        return (int) (pxValue / scale + 0.5f);
    }
}
