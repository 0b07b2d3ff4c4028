// Stand-in for the MVPArms framework (not served by any registry): tracks the running activities and exits the app.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    public interface HandleListener {

        void a(AppManager appManager, Message message);
    }

    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;

    /**
     * Starts tracking the application's activities.
     */
    public AppManager(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    /**
     * The resumed activity, else the most recently created one still alive; null if none.
     */
    public synchronized Activity getTopActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Exits the app: finishes every activity, then kills the process.
     */
    public void lG() {
        List<Activity> activities;
        synchronized (this) {
            activities = new ArrayList<>(mActivities);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void a(HandleListener handleListener) {
        mHandleListener = handleListener;
    }

    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (AppManager.this) {
                mActivities.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (AppManager.this) {
                mCurrentActivity = activity;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (AppManager.this) {
                mActivities.remove(activity);
                if (mCurrentActivity == activity) {
                    mCurrentActivity = null;
                }
            }
        }
    }
}
