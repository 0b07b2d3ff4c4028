/*
 * Checks connectivity and empties the cache folder, with both methods going through AppContext's
 * Application.
 */
package com.obvovik.fortune.utils.commonutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;

/**
 * 网络相关工具
 */
public class NetworkUtils {

    public static boolean isConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network yields null, which is read as offline.
        return info != null && info.isConnected();
    }

    /**
     * 清除缓存: empties the app's cache folder, where the network cache lives.
     */
    public static void clearCacheData() {
        deleteContents(AppContext.getContext().getCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A folder's contents are deleted first because File.delete does not remove a
                // non-empty folder; the cache folder itself is kept, and failed deletes are
                // ignored.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
