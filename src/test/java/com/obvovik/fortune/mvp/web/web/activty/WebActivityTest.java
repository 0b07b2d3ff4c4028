/*
 * Robolectric tests of WebActivity and its "native" JavaScript bridge. Pages are opened through
 * the UserSessionUtils helpers; the intent they start is caught on the shadow application, checked
 * and then used to build the target activity, so each screen gets the exact extras the app sent.
 * The tests cover the URL loaded and the mixed-content setting, the login redirect when a token
 * check is requested while logged out, the step bar of a task page opening the step guide, and the
 * bridge's login, token, task-detail and close calls.
 */
package com.obvovik.fortune.mvp.web.web.activty;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jess.arms.utils.ArmsUtils;
import com.obvovik.fortune.Accounts;
import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.mvp.model.api.TaskApi;
import com.obvovik.fortune.mvp.model.bean.TaskDetailBean;
import com.obvovik.fortune.mvp.ui.activity.CastTaskDetailActivity;
import com.obvovik.fortune.mvp.ui.activity.GraphicDetailsActivity;
import com.obvovik.fortune.mvp.ui.activity.LoginActivity;
import com.obvovik.fortune.mvp.web.web.jsbridge.WebCallbackHandler;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextScreen(Class<?> expected) {
        // Waits for a started intent, consumes it and checks it targets the expected class before
        // returning it.
        Screens.await(expected.getSimpleName(), () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static WebView webView(WebActivity web) {
        return (WebView) web.findViewById(R.id.webview);
    }

    @Test
    public void aPageOpensInTheWebScreen() {
        String url = TestApp.server.baseUrl() + "h5/help";
        UserSessionUtils.openWebPageWithFlag(app, url, 9001, false);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextScreen(WebActivity.class)).setup().get();
        // The shadow WebView records the requested URL rather than fetching it.
        assertEquals(url, shadowOf(webView(web)).getLastLoadedUrl());
        // plain-http resources are kept out of a secure page that carries the bridge
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView(web).getSettings().getMixedContentMode());
    }

    @Test
    public void withTheTokenCheckAndNoTokenTheLoginOpensCarryingThePage() {
        String url = TestApp.server.baseUrl() + "h5/invite";
        UserSessionUtils.openWebPageWithFlag(app, url, 9001, true);
        // Nobody is signed in, so the page is deferred: the login screen receives it in its "url"
        // extra.
        assertEquals(url, nextScreen(LoginActivity.class).getStringExtra("url"));
    }

    @Test
    public void theStepBarOfATaskPageOpensTheGuideWithTheTasksSteps() {
        TaskDetailBean task = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(TaskApi.class)
                .fetchTaskDetail("1.0", 101, 0).blockingFirst().getData();
        List<TaskDetailBean.StepsBean> steps = task.getSteps();
        assertTrue(steps.size() > 1);
        Bundle bundle = new Bundle();
        // The cast is needed because putSerializable takes a Serializable; it throws
        // ClassCastException if the returned list type is not serializable.
        bundle.putSerializable("steps", (Serializable) steps);
        UserSessionUtils.openWebPage(app, task.getLink(), 9002, bundle);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextScreen(WebActivity.class)).setup().get();

        View stepBar = web.findViewById(R.id.rl_bottom_tab);
        assertEquals(View.VISIBLE, stepBar.getVisibility());
        stepBar.performClick();
        GraphicDetailsActivity guide = Robolectric.buildActivity(GraphicDetailsActivity.class,
                nextScreen(GraphicDetailsActivity.class)).setup().get();
        String shown = Screens.text(guide);
        for (TaskDetailBean.StepsBean step : steps) {
            // Step titles may hold markup, so each is rendered to plain text before being looked
            // for in the guide.
            assertTrue(shown, shown.contains(Html.fromHtml(step.getTitle()).toString()));
        }
    }

    @Test
    public void theJsBridgeAnswersFromTheSession() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent(app, WebActivity.class).putExtra("url", TestApp.server.baseUrl() + "h5/help")).setup().get();
        // The bridge is registered on the WebView under the name "native", and the shadow hands
        // back that object.
        WebCallbackHandler bridge = (WebCallbackHandler) shadowOf(webView(web)).getJavascriptInterface("native");
        assertFalse(bridge.isUserLogin());
        assertNull(bridge.getAccessToken());

        // Signing in after the page is built, with the same bridge then reporting it, shows the
        // bridge reads the session on each call.
        String token = Accounts.signIn(app, "13900000503").getAccess_token();
        assertTrue(bridge.isUserLogin());
        assertEquals(token, bridge.getAccessToken());
    }

    @Test
    public void theJsBridgeOpensATasksDetailAndIgnoresAnIdThatIsNoNumber() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent(app, WebActivity.class).putExtra("url", TestApp.server.baseUrl() + "h5/help")).setup().get();
        WebCallbackHandler bridge = (WebCallbackHandler) shadowOf(webView(web)).getJavascriptInterface("native");
        bridge.jumpToTaskDetail("301", "", "0");
        Intent detail = nextScreen(CastTaskDetailActivity.class);
        assertEquals(301, detail.getIntExtra("task_detail_gaoe_id", 0));
        // A default of -1 makes the 0 read here an explicitly set apply id.
        assertEquals(0, detail.getIntExtra("task_detail_apply_id", -1));

        bridge.jumpToTaskDetail("301", "first", "0");
        // An id that is not a number starts nothing: Screens.within returning false over 500 is
        // taken as no new screen.
        assertFalse(Screens.within(500, () -> shadowOf(app).peekNextStartedActivity() != null));
    }

    @Test
    public void theJsBridgeClosesThePageOnlyWhenItIsOnTop() {
        Intent page = new Intent(app, WebActivity.class).putExtra("url", TestApp.server.baseUrl() + "h5/help");
        ActivityController<WebActivity> below = Robolectric.buildActivity(WebActivity.class, page).setup();
        WebCallbackHandler bridge = (WebCallbackHandler) shadowOf(webView(below.get())).getJavascriptInterface("native");
        // A second page from the same intent now sits above the one owning the bridge.
        ActivityController<WebActivity> top = Robolectric.buildActivity(WebActivity.class, page).setup();
        // While the bridge's page is not on top, the close request leaves it running.
        bridge.finishThisActivity();
        assertFalse(below.get().isFinishing());

        top.pause().stop().destroy();
        // Destroying the top page and resuming the lower one puts the bridge's own page on top
        // again, so the same call now finishes it.
        below.pause().resume();
        bridge.finishThisActivity();
        assertTrue(below.get().isFinishing());
    }
}
