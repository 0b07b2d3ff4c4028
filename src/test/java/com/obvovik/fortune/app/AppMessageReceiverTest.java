package com.obvovik.fortune.app;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.mvp.ui.activity.CastTaskDetailActivity;
import com.obvovik.fortune.mvp.ui.activity.MainActivity;
import com.obvovik.fortune.mvp.web.web.activty.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push notification opened while the app is in the foreground opens its target. */
@RunWith(RobolectricTestRunner.class)
public class AppMessageReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent open(String extras) {
        app.sendBroadcast(new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED)
                .setPackage(app.getPackageName())
                .putExtra(MessageReceiver.EXTRA_EXTRA_MAP, extras));
        Screens.await("the pushed screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPushedTaskOpensItsDetailAsAnInvestmentTask() {
        Intent intent = open("{\"gaoe_id\":\"201\",\"task_type\":\"inve\"}");
        assertEquals(CastTaskDetailActivity.class.getName(), intent.getComponent().getClassName());
        CastTaskDetailActivity detail = Robolectric.buildActivity(CastTaskDetailActivity.class, intent).setup().get();
        Screens.await("the investment task", () -> detail.findViewById(R.id.record_task_header).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPushedUrlOpensThatPage() {
        String url = TestApp.server.baseUrl() + "h5/notice";
        Intent intent = open("{\"url\":\"" + url + "\"}");
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aPushedTaskHistoryBringsUpTheRecordTab() {
        Intent intent = open("{\"nativity\":\"taskHistory\"}");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(main.findViewById(R.id.tab_task_record_img).isSelected());
    }
}
