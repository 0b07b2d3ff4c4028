/*
 * Resolves the app's distribution channel name in three tiers: a static in-memory cache, then a
 * copy saved in default SharedPreferences that counts only for the current versionCode, then a
 * scan of the installed APK's META-INF entries. A channel read from the APK is saved with the
 * versionCode, so later runs skip the zip scan until the app is updated. The cache is shared by
 * all callers and is set to "" when both lookups fail, so the next call repeats them.
 */
package com.obvovik.fortune.utils.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {
    private static String cachedChannel = null;

    public static String getChannel(Context cxt) {
        return getChannelOrDefault(cxt, "");
    }

    /**
     * Returns defalut only when all three sources are empty. Only a channel freshly read from the
     * APK is saved, since one from preferences is already stored.
     */
    public static String getChannelOrDefault(Context context, String defalut) {
        String result = defalut;
        if (!TextUtils.isEmpty(cachedChannel)) {
            result = cachedChannel;
        } else {
            cachedChannel = loadSavedChannel(context);
            if (!TextUtils.isEmpty(cachedChannel)) {
                result = cachedChannel;
            } else {
                cachedChannel = readChannelFromApk(context, "channel");
                if (!TextUtils.isEmpty(cachedChannel)) {
                    result = cachedChannel;
                    saveChannel(context, cachedChannel);
                }
            }
        }

        return result;
    }

    /**
     * Takes the first zip entry whose name starts with "META-INF/" plus prefix. An IOException
     * while opening or reading the APK leaves the name empty, which ends in "".
     */
    private static String readChannelFromApk(Context context, String prefix) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String startWith = "META-INF/" + prefix;
        String result = "";

        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(startWith)) {
                    result = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipfile != null) {
                    zipfile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 渠道名为条目名中第一个下划线之后的部分
        String[] split = result.split("_");
        // Example: "META-INF/channel_abc_1" splits into three parts, and the text after
        // "META-INF/channel_" is "abc_1". No match ("") gives one part, and so does
        // "META-INF/channel_" because split drops trailing empty strings, so both return "".
        if (split.length >= 2) {
            return result.substring(split[0].length() + 1);
        } else {
            return "";
        }
    }

    private static void saveChannel(Context context, String channel) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putString("channel", channel);
        editor.putInt("channel_version", getVersionCode(context));
        editor.commit();
    }

    private static String loadSavedChannel(Context context) {
        String result = "";
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int version = getVersionCode(context);
        // A versionCode of -1 means the package lookup failed, so the saved value is ignored. The
        // stored channel is used only when channel_version equals the current versionCode, so an
        // updated install rescans its APK.
        if (version == -1) {
            result = "";
        } else {
            int oldVersion = defaultSharedPreferences.getInt("channel_version", -1);
            if (oldVersion == -1)
                result = "";
            else if (version != oldVersion)
                result = "";
            else
                result = defaultSharedPreferences.getString("channel", "");
        }
        return result;
    }

    private static int getVersionCode(Context context) {
        int version = -1;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = -1;
        }
        return version;
    }
}
