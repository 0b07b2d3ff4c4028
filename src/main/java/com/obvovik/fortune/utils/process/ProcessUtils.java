/*
 * Answers process-state questions from ActivityManager's list of running app processes, matching
 * entries by process name. One method checks whether a named process exists; the other checks
 * whether this app's own process is at foreground importance.
 */
package com.obvovik.fortune.utils.process;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class ProcessUtils {

    // 指定进程是否正在运行
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        for (int i = 0; i < processInfos.size(); i++) {
            // The process name must match exactly, so a package's extra processes such as
            // "pkg:remote" do not count.
            if (processInfos.get(i).processName.equals(packageName)) {
                Log.i("NotificationLaunch", String.format("the %s is running, isAppAlive return true", packageName));
                return true;
            }
        }
        Log.i("NotificationLaunch", String.format("the %s is not running, isAppAlive return false", packageName));
        return false;
    }

    // 判断是否在后台
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            if (processInfo.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts as foreground; any lower importance, such as
                // visible, returns true for background.
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    System.out.print(String.format("Foreground App:%s", processInfo.processName));
                    return false;
                } else {
                    System.out.print("Background App:" + processInfo.processName);
                    return true;
                }
            }
        }
        // If this app's process is not in the list, it is treated as foreground.
        return false;
    }
}
