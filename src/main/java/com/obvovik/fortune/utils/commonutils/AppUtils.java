/*
 * Wraps PackageManager lookups for this app or another package, reaching the system through the
 * global context from AppContext unless a Context or PackageManager is passed in. Methods that
 * take a package name treat null, empty or whitespace-only names as absent and return a fallback
 * (null, -1 or false) without querying. A NameNotFoundException is printed and turned into that
 * same fallback, except in getAppName, which lets it reach the caller. Two helpers launch
 * activities: one from an action URL through IntentFactory, and one that opens a URL in an
 * external app.
 */
package com.obvovik.fortune.utils.commonutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

public final class AppUtils {

    /**
     * Does nothing for a blank actionUrl; otherwise the outcome arrives in the activity's
     * onActivityResult under requestCode.
     */
    public static void startIntentForResult(Activity activity, String actionUrl, int requestCode) {
        if (!isBlank(actionUrl)) {
            Intent intent = IntentFactory.create(actionUrl);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static String getAppPackageName() {
        return AppContext.getContext().getPackageName();
    }

    public static String getAppVersionName() {
        return getVersionName(AppContext.getContext().getPackageName());
    }

    public static String getVersionName(String packageName) {
        if (isBlank(packageName)) {
            return null;
        }
        String versionName = null;
        PackageInfo packageInfo;
        try {
            packageInfo = AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getAppVersionCode() {
        return getVersionCode(AppContext.getContext().getPackageName());
    }

    /**
     * Returns -1 both for a blank name and for a package that is not installed, so callers cannot
     * tell the two apart.
     */
    public static int getVersionCode(String packageName) {
        if (isBlank(packageName)) {
            return -1;
        }
        int versionCode = -1;
        PackageInfo packageInfo;
        try {
            packageInfo = AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static boolean isAppDebuggable() {
        return isDebuggable(AppContext.getContext().getPackageName());
    }

    public static boolean isDebuggable(String packageName) {
        if (isBlank(packageName)) {
            return false;
        }
        boolean debuggable = false;
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = AppContext.getContext().getPackageManager().getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                // FLAG_DEBUGGABLE is one bit of the flags mask; a nonzero AND means the manifest
                // marked the app debuggable.
                debuggable = (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return debuggable;
    }

    /**
     * Scans every installed package and compares names exactly; a null packageName never matches,
     * so the result is false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String p = packageInfoList.get(i).packageName;
                if (p.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: null, "" and " \t" are all blank; " a " is not, because one non-whitespace
     * character is enough.
     */
    private static boolean isBlank(String str) {
        if (str != null) {
            for (int i = 0, l = str.length(); i < l; i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public static String getAppName(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        ApplicationInfo ai = null;
        ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        return pm.getApplicationLabel(ai).toString();
    }

    /**
     * 调用第三方浏览器打开
     *
     * @param context 调用方
     * @param url     链接
     */
    public static void openUrl(Context context, String url) {
        if (context != null) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // 注意此处的判断intent.resolveActivity()可以返回显示该intent的Activity对应的组件名
            // 官方解释 : Name of the component implementing an activity that can display the intent
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }
}
