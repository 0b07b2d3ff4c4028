/*
 * Tracks whether any activity of the app is visible by counting visible activities in one shared
 * instance. Listeners hear only when that count crosses zero: the first activity becoming visible
 * sends IN_FOREGROUND, and the last one going away sends NOT_IN_FOREGROUND.
 */
package com.obvovik.fortune.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听应用前后台切换: the app is in the foreground while at least one activity is started.
 */
public class AppForegroundStateManager {

    private static final AppForegroundStateManager instance = new AppForegroundStateManager();

    private final List<AppForegroundListener> listeners = new ArrayList<>();
    private int startedActivities;

    public static AppForegroundStateManager getInstance() {
        return instance;
    }

    public void addListener(AppForegroundListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void onActivityVisible(Activity activity) {
        // The post-increment tests the old count. Example: two activities become visible; only the
        // 0 to 1 step notifies, and the 1 to 2 step does not.
        if (startedActivities++ == 0) {
            notifyListeners(AppForegroundState.IN_FOREGROUND);
        }
    }

    public void onActivityNotVisible(Activity activity) {
        // The positive check stops an unmatched call from driving the count below zero. Only the
        // step down to 0 notifies.
        if (startedActivities > 0 && --startedActivities == 0) {
            notifyListeners(AppForegroundState.NOT_IN_FOREGROUND);
        }
    }

    private void notifyListeners(AppForegroundState state) {
        // Iterates over a copy, so a listener may add listeners during its callback without a
        // ConcurrentModificationException.
        for (AppForegroundListener listener : new ArrayList<>(listeners)) {
            listener.onAppForegroundStateChanged(state);
        }
    }

    public enum AppForegroundState {
        IN_FOREGROUND,
        NOT_IN_FOREGROUND
    }

    public interface AppForegroundListener {
        void onAppForegroundStateChanged(AppForegroundState state);
    }
}
