/*
 * Logs every activity lifecycle callback through Logger and forwards four of them to other
 * components. Start and stop are reported to the AppForegroundStateManager singleton as the
 * activity becoming visible or not visible, which drives foreground listeners such as
 * AppLifecyclesImpl. Resume and pause go to MobclickAgent for analytics session timing, and the
 * other callbacks only log.
 */
package com.obvovik.fortune.app.AppImpl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obvovik.fortune.app.AppForegroundStateManager;
import com.umeng.analytics.MobclickAgent;

public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        com.orhanobut.logger.Logger.d(activity + "onActivityCreated");

    }

    @Override
    public void onActivityStarted(Activity activity) {
        com.orhanobut.logger.Logger.d(activity + "onActivityStarted");
        // Start and stop, not resume and pause, mark visibility, so an activity that is only
        // paused behind a partly covering window still counts as visible.
        AppForegroundStateManager.getInstance().onActivityVisible(activity);

    }

    @Override
    public void onActivityResumed(Activity activity) {
        com.orhanobut.logger.Logger.d(activity + "onActivityResumed");

        // Must stay paired with MobclickAgent.onPause in onActivityPaused.
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        com.orhanobut.logger.Logger.d(activity + "onActivityPaused");
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        com.orhanobut.logger.Logger.d(activity + "onActivityStopped");
        AppForegroundStateManager.getInstance().onActivityNotVisible(activity);

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        com.orhanobut.logger.Logger.d(activity + "onActivitySaveInstanceState");

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        com.orhanobut.logger.Logger.d(activity + "onActivityDestroyed");

    }
}
