package com.obvovik.fortune.utils.commonutils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 粘贴板相关工具类
 */
public final class ClipboardUtils {

    /**
     * Uses the application context, so this works without an Activity. The clip label is "text".
     */
    public static void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard.
        ClipData clip = ClipData.newPlainText("text", text);
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
    }
}
