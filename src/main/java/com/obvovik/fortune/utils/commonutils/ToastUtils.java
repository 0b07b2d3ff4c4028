/*
 * Shows a short toast on the Application context; a null message shows nothing.
 */
package com.obvovik.fortune.utils.commonutils;

import android.widget.Toast;

/**
 * Toast提示
 */
public class ToastUtils {

    public static void show(String message) {
        if (message == null) return;
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
