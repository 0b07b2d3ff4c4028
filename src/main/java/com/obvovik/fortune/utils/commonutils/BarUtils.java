/*
 * Reads the status bar height in pixels from the platform's status_bar_height dimension resource.
 */
package com.obvovik.fortune.utils.commonutils;

import android.app.Activity;

/**
 * 状态栏工具
 */
public class BarUtils {

    /**
     * @return 状态栏高度(像素), 取不到时为0
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, which leads to a result of 0.
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
