/*
 * Debounces taps by remembering only the last accepted view, held weakly, and its time.
 */
package com.obvovik.fortune.utils;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 防止快速重复点击: 同一个 View 距上次有效点击不到 500 毫秒的点击算作快速点击
 */
public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500L;

    private static WeakReference<View> lastClickView;

    private static long lastClickTime;

    public static boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        // Rejected taps keep the old time: taps at 0, 300 and 600 ms give accepted, fast,
        // accepted.
        if (lastClickView != null && lastClickView.get() == view && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickView = new WeakReference<>(view);
        lastClickTime = now;
        return false;
    }
}
