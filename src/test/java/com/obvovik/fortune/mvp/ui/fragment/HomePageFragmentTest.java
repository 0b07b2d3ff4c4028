/*
 * Loads the home tab in a plain FragmentActivity against the test server and checks its header,
 * task list, error-and-reload path, message bell and daily ad. loadedHome waits until the
 * RecyclerView holds more than one item: the header at position 0 plus at least one task. item
 * scrolls to a position and waits for its view holder, since rows off screen have none. Tests that
 * take the server down or hide the ad restore it in finally, because TestApp.server is shared with
 * later tests.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.obvovik.fortune.Accounts;
import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.ui.activity.CastTaskDetailActivity;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, computed as a long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Application app = RuntimeEnvironment.getApplication();

    /** The home tab in a plain host, once its first load has filled the list. */
    private HomePageFragment loadedHome() {
        HomePageFragment home = startHome();
        // An adapter with a single item would hold only the header, so more than one item means
        // tasks have arrived.
        Screens.await("the home content", () -> list(home).getAdapter() != null && list(home).getAdapter().getItemCount() > 1);
        return home;
    }

    private HomePageFragment startHome() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomePageFragment home = new HomePageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    private static RecyclerView list(HomePageFragment home) {
        return home.getView().findViewById(R.id.list);
    }

    /** The list's view at the position, scrolled into sight. */
    private static View item(HomePageFragment home, int position) {
        RecyclerView list = list(home);
        // scrollToPosition only requests a layout; the holder exists once that row is laid out,
        // hence the wait.
        list.scrollToPosition(position);
        Screens.await("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent nextDetail() {
        Screens.await("the task detail", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Every card tap is expected to open CastTaskDetailActivity; the caller then checks its
        // extras.
        assertEquals(CastTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void homeShowsTheBalanceBannersAndTasksAndACardOpensItsDetail() {
        Accounts.signIn(app, "13900000701");
        // Applying for task 302 and setting its status to 5 changes the account on the server, so
        // the header balance reads 8.00 here rather than the 0.00 of an untouched account.
        ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserApi.class).applyTask("1.0", "302").blockingFirst();
        TestApp.server.setApplicationStatus("13900000701", 302, 5);
        HomePageFragment home = loadedHome();

        View header = item(home, 0);
        assertEquals("8.00", ((TextView) header.findViewById(R.id.account_balance_price)).getText().toString());
        assertTrue(((Banner) header.findViewById(R.id.home_page_banner)).getAdapter().getCount() >= 2);
        // header, other-app tasks 301 and 302, then the platforms of 101/102 and 201/202
        assertEquals(5, list(home).getAdapter().getItemCount());

        item(home, 1).findViewById(R.id.item_normal_task).performClick();
        Intent other = nextDetail();
        assertEquals(301, other.getIntExtra("task_detail_gaoe_id", 0));
        // An other-app task opens the detail with type 0, while an investment platform opens it
        // with type 1.
        assertEquals(0, other.getIntExtra("task_detail_type", -1));

        item(home, 3).findViewById(R.id.cycle).performClick();
        Intent invest = nextDetail();
        assertEquals(101, invest.getIntExtra("task_detail_gaoe_id", 0));
        assertEquals(1, invest.getIntExtra("task_detail_type", -1));
    }

    @Test
    public void withTheServerDownTheErrorLayoutShowsAndReloadBringsTheContent() {
        TestApp.server.down();
        // down records whether the finally block still has to restart the server, so a server
        // already brought back mid-test is not restarted again.
        boolean down = true;
        try {
            HomePageFragment home = startHome();
            View error = home.getView().findViewById(R.id.load_error_layout);
            Screens.await("the error layout", () -> error.getVisibility() == View.VISIBLE);
            TestApp.server.up();
            down = false;
            home.getView().findViewById(R.id.error_reload).performClick();
            Screens.await("the home content", () -> list(home).getAdapter().getItemCount() > 1);
            // After the reload the error layout is GONE and the refresh layout srl is visible
            // again.
            assertEquals(View.GONE, error.getVisibility());
            assertEquals(View.VISIBLE, home.getView().findViewById(R.id.srl).getVisibility());
        } finally {
            if (down) {
                TestApp.server.up();
            }
        }
    }

    @Test
    public void withTheAdTakenDownTheHomeStillLoads() {
        TestApp.server.showAd(false);
        try {
            View header = item(loadedHome(), 0);
            // Without the ad the header still renders, showing the fresh account's 0.00 balance.
            assertEquals("0.00", ((TextView) header.findViewById(R.id.account_balance_price)).getText().toString());
        } finally {
            TestApp.server.showAd(true);
        }
    }

    @Test
    public void theBellOpensANewMessageAndItsDotStaysAwayForTheSameId() {
        HomePageFragment home = startHome();
        // before the first header arrives there is no message to open
        home.getView().findViewById(R.id.message_img).performClick();
        // Before the header arrives the bell has nothing to open, so no dialog has been shown at
        // all.
        assertNull(ShadowDialog.getLatestDialog());
        Screens.await("the home content", () -> list(home).getAdapter() != null && list(home).getAdapter().getItemCount() > 1);
        View dot = home.getView().findViewById(R.id.text_point);
        // The loaded header carries a message the user has not opened yet, so the dot shows.
        assertEquals(View.VISIBLE, dot.getVisibility());

        home.getView().findViewById(R.id.message_img).performClick();
        Screens.await("the message dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.message_web) != null);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.message_web);
        // The message dialog's web view loads the h5/message page from the test server's base URL.
        assertEquals(TestApp.server.baseUrl() + "h5/message", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, dot.getVisibility());

        // A fresh fragment loads the same message again; since its id was already opened, neither
        // the bell's dot nor the header's dot shows.
        HomePageFragment again = loadedHome();
        assertEquals(View.GONE, again.getView().findViewById(R.id.text_point).getVisibility());
        assertEquals(View.GONE, item(again, 0).findViewById(R.id.text_point).getVisibility());
    }

    @Test
    public void theAdShowsOnTheFirstLaunchOfTheDayOnly() {
        SharedPrefUtils prefs = SharedPrefUtils.getInstance(app);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // A last exit dated yesterday makes this launch the first of the day, so the ad dialog
        // should appear.
        prefs.put("app_launch_time", System.currentTimeMillis());
        prefs.put("app_date_exit_time", day.format(new Date(System.currentTimeMillis() - DAY)));
        loadedHome();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad != null && ad.isShowing() && ad.findViewById(R.id.ad_banner) != null);
        ad.dismiss();

        // With today as the last exit date no new dialog is shown, so the latest dialog is still
        // the dismissed ad.
        prefs.put("app_date_exit_time", day.format(new Date()));
        loadedHome();
        assertSame(ad, ShadowDialog.getLatestDialog());
    }
}
