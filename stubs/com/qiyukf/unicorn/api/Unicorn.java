// Stand-in for the Qiyu (Unicorn) customer-service SDK (not served): no chat and no network; it
// records what the app asks to open so a test can read it, and logs the open.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {

    private static final String TAG = "Unicorn";

    private static boolean initialized;
    private static YSFUserInfo userInfo;
    private static String lastOpenedTitle;
    private static ConsultSource lastSource;

    public static void init(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        initialized = true;
        Log.d(TAG, "init: appKey=" + key);
    }

    public static void setUserInfo(YSFUserInfo info) {
        userInfo = info;
    }

    public static boolean isServiceAvailable() {
        return initialized;
    }

    /**
     * This starts no activity, unlike the SDK, which opens the chat screen.
     */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        lastOpenedTitle = title;
        lastSource = source;
        Log.d(TAG, "openServiceActivity: title=" + title
                + ", source=" + (source == null ? null : source.uri + " / " + source.title)
                + ", userId=" + (userInfo == null ? null : userInfo.userId));
    }

    public static String getLastOpenedTitle() {
        return lastOpenedTitle;
    }

    public static ConsultSource getLastSource() {
        return lastSource;
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }
}
