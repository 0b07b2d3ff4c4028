// Stand-in for the Umeng analytics SDK (not served): logs each event and page, sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static final int MAX_KEPT = 200;

    private static final List<String> events = new ArrayList<>();
    private static a_2 config;
    private static boolean debugMode;
    private static boolean activityDurationTrack = true;
    private static long sessionContinueMillis = 30000L;
    private static boolean flagS;

    /** Start-up configuration: application context, app key, channel and scenario. */
    public static class a_2 {
        public final Context context;
        public final String appKey;
        public final String channel;
        public final EScenarioType scenarioType;

        public a_2(Context context, String appKey, String channel, EScenarioType scenarioType) {
            this.context = context;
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
        config = configuration;
        Log.d(TAG, "start: appKey=" + configuration.appKey + ", channel=" + configuration.channel
                + ", scenario=" + configuration.scenarioType);
    }

    /** Debug mode switch. */
    public static void U(boolean enabled) {
        debugMode = enabled;
    }

    /** Activity duration tracking switch. */
    public static void T(boolean enabled) {
        activityDurationTrack = enabled;
    }

    /** Session continue interval in milliseconds. */
    public static void w(long millis) {
        sessionContinueMillis = millis;
    }

    /** Third boolean switch set at start-up (its meaning is not named in the app). */
    public static void S(boolean enabled) {
        flagS = enabled;
    }

    /** Counts an event. */
    public static void k(Context context, String eventId) {
        record("event " + eventId);
    }

    public static void onEvent(Context context, String eventId) {
        record("event " + eventId);
    }

    /** Page start. */
    public static void al(String page) {
        record("pageStart " + page);
    }

    /** Page end. */
    public static void am(String page) {
        record("pageEnd " + page);
    }

    /** Activity resumed. */
    public static void ab(Context context) {
        record("resume " + (context == null ? "null" : context.getClass().getSimpleName()));
    }

    /** Activity paused. */
    public static void aa(Context context) {
        record("pause " + (context == null ? "null" : context.getClass().getSimpleName()));
    }

    private static synchronized void record(String entry) {
        Log.d(TAG, entry);
        if (events.size() >= MAX_KEPT) {
            events.remove(0);
        }
        events.add(entry);
    }

    /** The most recent calls, e.g. "event home_page", "pageStart MineFragment", "resume MainActivity". */
    public static synchronized List<String> getRecordedEvents() {
        return new ArrayList<>(events);
    }

    public static a_2 getConfig() {
        return config;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isActivityDurationTrack() {
        return activityDurationTrack;
    }

    public static long getSessionContinueMillis() {
        return sessionContinueMillis;
    }

    public static boolean getFlagS() {
        return flagS;
    }
}
