// Stand-in for the Aliyun push SDK's receiver (not served): turns the push broadcasts it gets into
// the callbacks an app overrides, as the SDK does on a device. No network.
//
// Actions and extras understood:
//   ACTION_RECEIVE ("com.alibaba.sdk.android.push.RECEIVE"), by EXTRA_TYPE:
//     "notification" (also the default)  -> onNotification(context, title, summary, extras)
//     "message"                          -> onMessage(context, new CPushMessage(messageId, title, content))
//     "inapp"                            -> onNotificationReceivedInApp(context, title, summary, extras,
//                                                                      openType, openActivity, openUrl)
//   ACTION_NOTIFICATION_OPENED ("com.alibaba.push2.action.NOTIFICATION_OPENED"), by EXTRA_TYPE:
//     "noaction"                         -> onNotificationClickedWithNoAction(context, title, summary, extraMap)
//     anything else                      -> onNotificationOpened(context, title, summary, extraMap)
//   ACTION_NOTIFICATION_REMOVED ("com.alibaba.push2.action.NOTIFICATION_REMOVED")
//                                        -> onNotificationRemoved(context, messageId)
// "extraMap" is a JSON object string; callbacks taking a Map get it parsed (null when absent or
// not valid JSON), callbacks taking a String get it as sent.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MessageReceiver extends BroadcastReceiver {

    private static final String TAG = "MessageReceiver";

    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRA_MAP = "extraMap";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";

    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_IN_APP = "inapp";
    public static final String TYPE_NO_ACTION = "noaction";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        String type = intent.getStringExtra(EXTRA_TYPE);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        String extraMap = intent.getStringExtra(EXTRA_EXTRA_MAP);
        String messageId = intent.getStringExtra(EXTRA_MESSAGE_ID);
        Log.d(TAG, "onReceive: action=" + action + ", type=" + type);

        if (ACTION_RECEIVE.equals(action)) {
            if (TYPE_MESSAGE.equals(type)) {
                onMessage(context, new CPushMessage(messageId, title, intent.getStringExtra(EXTRA_CONTENT)));
            } else if (TYPE_IN_APP.equals(type)) {
                onNotificationReceivedInApp(context, title, summary, parseExtras(extraMap),
                        intent.getIntExtra(EXTRA_OPEN_TYPE, 0),
                        intent.getStringExtra(EXTRA_OPEN_ACTIVITY),
                        intent.getStringExtra(EXTRA_OPEN_URL));
            } else {
                onNotification(context, title, summary, parseExtras(extraMap));
            }
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            if (TYPE_NO_ACTION.equals(type)) {
                onNotificationClickedWithNoAction(context, title, summary, extraMap);
            } else {
                onNotificationOpened(context, title, summary, extraMap);
            }
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, messageId);
        } else {
            Log.d(TAG, "ignored action " + action);
        }
    }

    private static Map<String, String> parseExtras(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
            return map;
        } catch (JSONException e) {
            Log.w(TAG, "extraMap is not a JSON object: " + json);
            return null;
        }
    }

    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    public void onMessage(Context context, CPushMessage message) {
    }

    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }
}
