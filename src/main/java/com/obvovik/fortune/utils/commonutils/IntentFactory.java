package com.obvovik.fortune.utils.commonutils;

import android.content.Intent;

/**
 * 构造启动应用的Intent: the launch intent of the installed app with this package name (null when
 * it has none).
 */
public final class IntentFactory {

    /**
     * Depends on AppContext being initialised before the first call.
     */
    public static Intent create(String packageName) {
        return AppContext.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
    }
}
