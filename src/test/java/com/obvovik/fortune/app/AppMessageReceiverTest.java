/*
 * Sends the push library's notification-opened broadcast with a JSON extra map, then checks which
 * activity the app starts and what it shows. open() waits for an activity to be started and takes
 * it from the queue. openWhileNotRunning first makes the process list hold only another process,
 * so the app goes through SplashActivity. It then checks that the queue holds the pushed target
 * and, behind it, the main screen.
 */
package com.obvovik.fortune.app;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.mvp.ui.activity.CastTaskDetailActivity;
import com.obvovik.fortune.mvp.ui.activity.MainActivity;
import com.obvovik.fortune.mvp.ui.activity.SplashActivity;
import com.obvovik.fortune.mvp.web.web.activty.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push notification opened while the app is in the foreground, or not running, opens its target. */
@RunWith(RobolectricTestRunner.class)
public class AppMessageReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent open(String extras) {
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED)
                .setPackage(app.getPackageName())
                .putExtra(MessageReceiver.EXTRA_EXTRA_MAP, extras));
        // The receiver starts the activity on a later pass of the main looper, so the looper is
        // run until something is queued.
        Screens.await("the pushed screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPushedTaskOpensItsDetailAsAnInvestmentTask() {
        Intent intent = open("{\"gaoe_id\":\"201\",\"task_type\":\"inve\"}");
        assertEquals(CastTaskDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the start, so the intent is built into a real activity. The
        // visible record_task_header shows the detail was loaded as the investment type.
        CastTaskDetailActivity detail = Robolectric.buildActivity(CastTaskDetailActivity.class, intent).setup().get();
        Screens.await("the investment task", () -> detail.findViewById(R.id.record_task_header).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPushedUrlOpensThatPage() {
        String url = TestApp.server.baseUrl() + "h5/notice";
        Intent intent = open("{\"url\":\"" + url + "\"}");
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The WebView's last loaded URL shows that the pushed url reached the page unchanged.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aPushedTaskHistoryBringsUpTheRecordTab() {
        Intent intent = open("{\"nativity\":\"taskHistory\"}");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The record tab is current when its icon is in the selected state.
        assertTrue(main.findViewById(R.id.tab_task_record_img).isSelected());
    }

    /** Opens the notification with the app not running, starts the launch it makes and returns the screen after the main one. */
    private Intent openWhileNotRunning(String extras) {
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo();
        // A single process with another name, so the app's own process is not among those reported
        // as running.
        other.processName = "com.android.launcher";
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(other));
        // Granted before SplashActivity is built, as StartApp also does.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(SplashActivity.class, open(extras)).setup();
        Screens.await("the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent pushed = shadowOf(app).getNextStartedActivity(); // the most recent first
        // After the pushed target, the next queued intent has to be MainActivity, which the splash
        // started first.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        return pushed;
    }

    @Test
    public void aPushedTaskOpenedWhileNotRunningOpensItsDetailOnce() {
        Intent intent = openWhileNotRunning("{\"gaoe_id\":\"303\",\"task_type\":\"other\"}");
        assertEquals(CastTaskDetailActivity.class.getName(), intent.getComponent().getClassName());
        CastTaskDetailActivity detail = Robolectric.buildActivity(CastTaskDetailActivity.class, intent).setup().get();
        Screens.await("task 303", () -> Screens.text(detail).contains("示例出行应用"));
        // Task 301 opened afterwards with a plain intent has to show its own content, not task
        // 303's, so the pushed id is used only once.
        Intent tapped = new Intent(app, CastTaskDetailActivity.class).putExtra("task_detail_gaoe_id", 301);
        CastTaskDetailActivity later = Robolectric.buildActivity(CastTaskDetailActivity.class, tapped).setup().get();
        Screens.await("task 301", () -> Screens.text(later).contains("示例阅读应用"));
    }

    @Test
    public void aPushedUrlOpenedWhileNotRunningOpensThatPage() {
        // A page path under the server's base URL, so it is served by TestApp.server.
        String url = TestApp.server.baseUrl() + "h5/push-news-9";
        Intent intent = openWhileNotRunning("{\"url\":\"" + url + "\"}");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
