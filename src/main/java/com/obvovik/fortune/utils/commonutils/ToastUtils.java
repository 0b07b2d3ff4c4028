package com.obvovik.fortune.utils.commonutils;

import android.widget.Toast;

/**
 * Toast提示; show and showToast are one call under two names.
 */
public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String message) {
        show(message);
    }
}
