/*
 * Multiplies dp by the screen density and adds 0.5 before the int cast, so positive results round
 * to nearest.
 */
package com.obvovik.fortune.weight.magiciIndicator;

import android.content.Context;

/**
 * dp与px的转换
 */
public final class DpUtils {

    public static int dp2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
