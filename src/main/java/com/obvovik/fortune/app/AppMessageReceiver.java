/*
 * Handles Alibaba Cloud push callbacks for the app: most callbacks only log what arrived, while
 * onNotificationOpened turns a tapped notification into navigation. It parses the extras as JSON
 * and checks three keys in a fixed order: gaoe_id with task_type first, then url, then nativity.
 * The id, task type or url is written to SharedPrefUtils before any screen starts, because the
 * intents built here carry nothing but the boolean "Notification.EXTRA_HANDLING_NOTIFICATION"
 * extra. Which screens start depends on whether the app process is alive and whether it is in the
 * background.
 */
package com.obvovik.fortune.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.orhanobut.logger.Logger;
import com.obvovik.fortune.mvp.ui.activity.CastTaskDetailActivity;
import com.obvovik.fortune.mvp.ui.activity.MainActivity;
import com.obvovik.fortune.mvp.web.web.activty.WebActivity;
import com.obvovik.fortune.utils.commonutils.AppContext;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.process.ProcessUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阿里云推送信息接收
 */
public class AppMessageReceiver extends MessageReceiver {

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Logs the title, summary and extras only. No screen is opened when a notification merely
        // arrives.
        Log.e("MyMessageReceiver", "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
        // Extras can be null when the push carries no custom parameters, so the loop runs only
        // when they exist.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                Log.i("receiver", "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            Log.i("receiver", "@收到通知 && 自定义消息为空");
        }
        Log.i("receiver", "收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e("MyMessageReceiver",
                "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() +
                        ", content:" + cPushMessage.getContent());
    }

    /**
     * Called when the user taps a notification. The extras arrive here as a raw JSON string rather
     * than a map, which is why they are parsed with JSONObject.
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e("MyMessageReceiver", "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        // Both checks are needed: the extras are parsed, and AppContext supplies the context for
        // the preference writes. If either is null, the tap does nothing.
        if (extraMap != null && AppContext.getContext() != null) {
            try {
                JSONObject jsonObject = new JSONObject(extraMap);
                // optLong returns 0 when the value is missing or not numeric, so an id of "abc" or
                // 0 fails this test and control falls through to the url check. A payload with
                // both gaoe_id and url always takes this branch.
                if (jsonObject.has("gaoe_id") && jsonObject.optLong("gaoe_id") > 0L && jsonObject.has("task_type")) {

                    // optString reads the id as text, so a JSON number 123 and a string "123" both
                    // store "123".
                    String id = jsonObject.optString("gaoe_id");
                    String task_type = jsonObject.optString("task_type");
                    Logger.d("MyMessageReceiver====gao_id===", id);
                    SharedPrefUtils.getInstance(AppContext.getContext()).put("notify_native_gaoe_id", id);
                    SharedPrefUtils.getInstance(AppContext.getContext()).put("notify_native_task_type", task_type);
                    // Three cases follow: the process is alive and in the background, it is alive
                    // and in the foreground, or it is not running.
                    if (ProcessUtils.isAppAlive(context, "com.obvovik.fortune")) {
                        Logger.d("MyMessageReceiver===startActivity==1111==");
                        // In the background, startActivities builds a back stack of main then
                        // detail, so pressing back from the detail screen lands on main. Only the
                        // first intent needs FLAG_ACTIVITY_NEW_TASK, because the receiver's
                        // context is not an Activity.
                        if (ProcessUtils.isAppInBackground(context)) {
                            //app 在后台
                            Intent mainIntent = new Intent(context, MainActivity.class);
                            mainIntent.putExtra("Notification.EXTRA_HANDLING_NOTIFICATION",
                                    true);
                            mainIntent.setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK);


                            Intent castTaskIntent = new Intent(context, CastTaskDetailActivity.class);
                            castTaskIntent.putExtra(
                                    "Notification.EXTRA_HANDLING_NOTIFICATION", true);
                            context.startActivities(new Intent[]{mainIntent, castTaskIntent});
                        } else {

                            // In the foreground only the detail screen is pushed. It still needs
                            // FLAG_ACTIVITY_NEW_TASK because this context is not an Activity.
                            Intent castTaskIntent = new Intent(context, CastTaskDetailActivity.class);
                            castTaskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(castTaskIntent);
                            Logger.d("MyMessageReceiver===startActivity=");
                        }
                    } else {
                        //app 没有启动
                        Logger.d("MyMessageReceiver===startActivity==2222==");
                        // When the app is not running, the package's launcher entry is started
                        // rather than the detail screen. FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        // returns an existing task to its root state.
                        Intent launchIntent = context.getPackageManager()
                                .getLaunchIntentForPackage("com.obvovik.fortune");
                        launchIntent.putExtra("Notification.EXTRA_HANDLING_NOTIFICATION",
                                true);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(launchIntent);
                        Logger.d("MyMessageReceiver===startActivity===launchIntent====");
                    }

                } else if (jsonObject.has("url")) {
                    // The url path mirrors the gaoe_id path, with WebActivity in place of the task
                    // detail screen. Here the url is the only value stored.
                    String url = jsonObject.optString("url");
                    Logger.d("MyMessageReceiver===url=====", url);
                    SharedPrefUtils.getInstance(AppContext.getContext()).put("notify_web_url", url);
                    if (ProcessUtils.isAppAlive(context, "com.obvovik.fortune")) {
                        if (ProcessUtils.isAppInBackground(context)) {
                            //app 在后台
                            Intent mainIntent = new Intent(context, MainActivity.class);
                            mainIntent.putExtra("Notification.EXTRA_HANDLING_NOTIFICATION",
                                    true);
                            mainIntent.setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK);

                            Intent webIntent = new Intent(context, WebActivity.class);
                            webIntent.putExtra(
                                    "Notification.EXTRA_HANDLING_NOTIFICATION", true);
                            context.startActivities(new Intent[]{mainIntent, webIntent});
                        } else {
                            // Unlike the foreground case of the gaoe_id branch, this intent also
                            // carries the notification flag extra.
                            Intent launchIntent = new Intent(context, WebActivity.class);
                            launchIntent.putExtra("Notification.EXTRA_HANDLING_NOTIFICATION",
                                    true);
                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(launchIntent);
                        }
                    } else {
                        //app 没有启动
                        Intent launchIntent = context.getPackageManager()
                                .getLaunchIntentForPackage("com.obvovik.fortune");
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        launchIntent.putExtra("Notification.EXTRA_HANDLING_NOTIFICATION",
                                true);
                        context.startActivity(launchIntent);
                    }
                } else if (jsonObject.has("nativity")) {
                    // Only the value "taskHistory" is acted on. Any other nativity value stores
                    // nothing and opens nothing.
                    String nativity = jsonObject.optString("nativity");
                    Logger.d("MyMessageReceiver=====nativity======", nativity);
                    if (nativity != null) {
                        switch (nativity) {
                            case "taskHistory":
                                Intent mainIntent = new Intent(context, MainActivity.class);
                                Logger.d("MyMessageReceiver=====nativity=====taskHistory=");
                                // This write uses the receiver's context rather than AppContext,
                                // and it happens only inside the taskHistory case.
                                SharedPrefUtils.getInstance(context).put("notify_native", nativity);
                                mainIntent.putExtra("Notification.EXTRA_HANDLING_NOTIFICATION",
                                        true);
                                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(mainIntent);
                                break;
                        }
                    }
                }

            } catch (JSONException e) {
                // Malformed JSON is printed and swallowed, so no screen is started and no
                // preference is written.
                e.printStackTrace();
            }


        }
    }

    /**
     * Only logs. The generic parameter names map to title, summary and extras, as the log text
     * shows.
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.e("MyMessageReceiver", "onNotificationClickedWithNoAction, title: " + s + ", summary: " + s1 + ", extraMap:" + s2);
    }

    /**
     * Only logs. This covers a notification received while the app is in front, including its open
     * type, target activity and url.
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        Log.e("MyMessageReceiver", "onNotificationReceivedInApp, title: " + s + ", summary: " + s1 + ", extraMap:" + map + ", openType:" + i + ", openActivity:" + s2 + ", openUrl:" + s3);
    }

    /**
     * Only logs. The removed message id is not used.
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.e("MyMessageReceiver", "onNotificationRemoved");
    }
}
