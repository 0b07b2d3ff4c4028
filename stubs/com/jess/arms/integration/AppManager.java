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

        void handleMessage(AppManager appManager, Message message);
    }

    // One tracking of the application's activities, shared by every instance.
    private static final List<Activity> mActivities = new ArrayList<>();
    private static Activity mCurrentActivity;
    private static Application sTrackedApplication;
    private HandleListener mHandleListener;

    /**
     * Starts tracking the application's activities, once for the application.
     */
    public AppManager(Application application) {
        synchronized (AppManager.class) {
            if (sTrackedApplication != application) {
                sTrackedApplication = application;
                mActivities.clear();
                mCurrentActivity = null;
                application.registerActivityLifecycleCallbacks(new ActivityTracker());
            }
        }
    }

    /**
     * The resumed activity, else the most recently created one still alive; null if none.
     */
    public Activity getTopActivity() {
        synchronized (AppManager.class) {
            if (mCurrentActivity != null) {
                return mCurrentActivity;
            }
            return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
        }
    }

    /**
     * Exits the app: finishes every activity, then kills the process.
     */
    public void appExit() {
        List<Activity> activities;
        synchronized (AppManager.class) {
            activities = new ArrayList<>(mActivities);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * The listener is kept but never called in this stub; MVPArms' AppManager passes it each
     * message it does not handle itself.
     */
    public void setHandleListener(HandleListener handleListener) {
        mHandleListener = handleListener;
    }

    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (AppManager.class) {
                mActivities.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (AppManager.class) {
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
            synchronized (AppManager.class) {
                mActivities.remove(activity);
                if (mCurrentActivity == activity) {
                    mCurrentActivity = null;
                }
            }
        }
    }
}
