// Stand-in for the Umeng analytics SDK (not served): logs each event and page, sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    /** Start-up configuration: application context, app key, channel and scenario. */
    public static class a_2 {
        final String appKey;
        final String channel;
        final EScenarioType scenarioType;

        public a_2(Context context, String appKey, String channel, EScenarioType scenarioType) {
            this.appKey = appKey;
            this.channel = channel;
            this.scenarioType = scenarioType;
        }
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }

    /** Starts the agent with a configuration. */
    public static void a(a_2 configuration) {
        Log.d(TAG, "start: appKey=" + configuration.appKey + ", channel=" + configuration.channel
                + ", scenario=" + configuration.scenarioType);
    }

    /** Debug mode switch. */
    public static void U(boolean enabled) {
        Log.d(TAG, "debug mode " + enabled);
    }

    /** Activity duration tracking switch. */
    public static void T(boolean enabled) {
        Log.d(TAG, "activity duration tracking " + enabled);
    }

    /** Session continue interval in milliseconds. */
    public static void w(long millis) {
        Log.d(TAG, "session continue millis " + millis);
    }

    /** Third boolean switch set at start-up (its meaning is not named in the app). */
    public static void S(boolean enabled) {
        Log.d(TAG, "switch S " + enabled);
    }

    /** Counts an event. */
    public static void k(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    /** Page start. */
    public static void al(String page) {
        Log.d(TAG, "pageStart " + page);
    }

    /** Page end. */
    public static void am(String page) {
        Log.d(TAG, "pageEnd " + page);
    }

    /** Activity resumed. */
    public static void ab(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    /** Activity paused. */
    public static void aa(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }
}
