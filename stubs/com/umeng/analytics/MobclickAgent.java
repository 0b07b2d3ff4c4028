// Stand-in for the Umeng analytics SDK (not served): logs each event and page, sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    /** Start-up configuration: application context, app key, channel and scenario. */
    public static class UMAnalyticsConfig {
        final String appKey;
        final String channel;
        final EScenarioType scenarioType;

        public UMAnalyticsConfig(Context context, String appKey, String channel, EScenarioType scenarioType) {
            this.appKey = appKey;
            this.channel = channel;
            this.scenarioType = scenarioType;
        }
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }

    /** Starts the agent with a configuration. */
    public static void startWithConfigure(UMAnalyticsConfig configuration) {
        Log.d(TAG, "start: appKey=" + configuration.appKey + ", channel=" + configuration.channel
                + ", scenario=" + configuration.scenarioType);
    }

    /** Debug mode switch. */
    public static void setDebugMode(boolean enabled) {
        Log.d(TAG, "debug mode " + enabled);
    }

    /** Activity duration tracking switch. */
    public static void openActivityDurationTrack(boolean enabled) {
        Log.d(TAG, "activity duration tracking " + enabled);
    }

    /** Session continue interval in milliseconds. */
    public static void setSessionContinueMillis(long millis) {
        Log.d(TAG, "session continue millis " + millis);
    }

    /** Third boolean switch set at start-up (its meaning is not named in the app). */
    public static void S(boolean enabled) {
        Log.d(TAG, "switch S " + enabled);
    }

    /** Counts an event. */
    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    /** Page start. */
    public static void onPageStart(String page) {
        Log.d(TAG, "pageStart " + page);
    }

    /** Page end. */
    public static void onPageEnd(String page) {
        Log.d(TAG, "pageEnd " + page);
    }

    /** Activity resumed. */
    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    /** Activity paused. */
    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }
}
