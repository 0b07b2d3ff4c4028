/*
 * Restarts the app by scheduling its launcher activity with AlarmManager after the given delay,
 * then calling appExit on the app manager from the application's component.
 */
package com.obvovik.fortune.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * 重启应用: the launcher screen is set to open after the delay, then the app exits.
 */
public class AppRestartUtils {

    public static void restartApp(Context context, long delayMillis) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // This must be set before appExit below; the alarm is held by the system, so it still
        // fires after the app has exited, on wall-clock RTC time.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delayMillis, restartIntent);
        ((com.jess.arms.base.App) context.getApplicationContext()).getAppComponent().appManager().appExit();
    }
}
