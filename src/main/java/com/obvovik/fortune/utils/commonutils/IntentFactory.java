package com.obvovik.fortune.utils.commonutils;

import android.content.Intent;
import android.net.Uri;

/**
 * 根据链接构造跳转的Intent
 */
public final class IntentFactory {

    public static Intent create(String actionUrl) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
    }
}
