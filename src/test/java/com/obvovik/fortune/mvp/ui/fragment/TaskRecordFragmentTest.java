/*
 * Robolectric tests of the task-record tab of MainActivity. Each test signs in an account, seeds
 * applications or viewed details through the app's own Retrofit services and TestApp.server, then
 * opens the tab by tapping the third bottom button and waits on the views with Screens.await. The
 * tests check the per-status counts, the in-progress filter, paging of the all list, the
 * browse-history page (ordering, empty state, error and retry) and the login prompt shown when
 * logged out. openRecordTab must run before category or browseLog, since both read the `main`
 * controller it sets, which closeMain tears down after each test.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.obvovik.fortune.Accounts;
import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.mvp.model.api.TaskApi;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.ui.activity.LoginActivity;
import com.obvovik.fortune.mvp.ui.activity.MainActivity;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskRecordFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null until openRecordTab runs, and closeMain skips teardown in that case.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        // MainActivity's and the tab switcher's holders are static: destroying resets them
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** Main, switched to tab 2 (任务记录) by tapping it; returns the record fragment. */
    private TaskRecordFragment openRecordTab() {
        main = Robolectric.buildActivity(MainActivity.class);
        // setup drives the activity through create, start, resume and visible, so its views are
        // attached before they are looked up.
        main.setup();
        ViewGroup bottom = main.get().findViewById(R.id.llBottom);
        // Child 2 of llBottom is the third bottom button; the cast below expects the fragment it
        // shows to be tagged "2".
        bottom.getChildAt(2).performClick();
        TaskRecordFragment record = (TaskRecordFragment) main.get().getSupportFragmentManager().findFragmentByTag("2");
        // The later tab() reads need the record layout inflated, so this waits for both visibility
        // and tab_all.
        Screens.await("the record tab", () -> record.isVisible() && record.getView().findViewById(R.id.tab_all) != null);
        return record;
    }

    /** The status list of the given status, as the tab switcher added it. */
    private TaskCategoryFragment category(int status) {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            // Lists are told apart by their "type" argument: -1 is the all list and 0 the
            // in-progress list. By the counts asserted below, seeded status 2 lands in 待审核, 5 in
            // 已发奖, 4 in 未通过 and 1 in 已放弃.
            if (f instanceof TaskCategoryFragment && f.getArguments().getInt("type") == status) {
                return (TaskCategoryFragment) f;
            }
        }
        // Fails with a message instead of a NullPointerException further on.
        throw new AssertionError("no list for status " + status);
    }

    private BrowseLogFragment browseLog(TaskRecordFragment record) {
        // The browse page is nested in the record fragment, so it is found in its child manager,
        // not the activity's.
        for (Fragment f : record.getChildFragmentManager().getFragments()) {
            if (f instanceof BrowseLogFragment) {
                return (BrowseLogFragment) f;
            }
        }
        throw new AssertionError("no browse log page");
    }

    private static String tab(TaskRecordFragment record, int id) {
        // The labels embed their counts, as in "全部(15)", so whole strings are compared.
        return ((TextView) record.getView().findViewById(id)).getText().toString();
    }

    private static int rows(View fragmentView) {
        RecyclerView list = fragmentView.findViewById(R.id.list);
        // A list with no adapter yet counts as empty, so await keeps polling instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Rows of a status list; its adapter adds the load-more footer after them. */
    private static int records(TaskCategoryFragment page) {
        int items = rows(page.getView());
        // Example: 10 loaded records plus the footer make 11 items, giving 10; an empty list stays
        // 0 rather than -1. The browse list is counted with rows directly, without this
        // subtraction.
        return items == 0 ? 0 : items - 1;
    }

    private static void tapText(View root, String text) {
        View view = find(root, text);
        // Asserting before the click turns a missing label into a readable failure.
        assertTrue("no view showing " + text, view != null);
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares character contents, so styled text with equal characters also
        // matches. The search is depth-first and returns the first match in child order, checking
        // the root itself first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- the user's applications at the stand-in, made through the app's own UserApi

    private UserApi userApi() {
        // Takes the service from the app's repository manager, so requests use the same client
        // setup as the app.
        return ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserApi.class);
    }

    /** One application of the user for the task, then abandoned (1) or reviewed (2, 4, 5) unless 0. */
    private void apply(String mobile, int gaoeId, int status) {
        // blockingFirst waits for the reply. Each call adds a new application, so applying twice
        // to 201 yields the two entries under 待审核.
        assertTrue(userApi().applyTask(UserSessionUtils.getShortAppVersion(), String.valueOf(gaoeId)).blockingFirst().isSuccess());
        if (status == 1) {
            // Abandonment goes through the app's own cancel call; the other statuses are set on
            // the server directly.
            assertTrue(userApi().cancelTask(UserSessionUtils.getShortAppVersion(), String.valueOf(gaoeId), "0").blockingFirst().isSuccess());
        } else if (status != 0) {
            TestApp.server.setApplicationStatus(mobile, gaoeId, status);
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theTabsShowTheCountsAndInProgressListsOnlyThoseInProgress() {
        String mobile = "13900001001";
        Accounts.signInWithProfile(app, mobile);
        // 3 in progress, 2 pending, 1 awarded, 4 rejected, 5 abandoned: 15 in all
        for (int id : new int[]{101, 102, 301}) {
            apply(mobile, id, 0);
        }
        apply(mobile, 201, 2);
        apply(mobile, 201, 2);
        apply(mobile, 302, 5);
        for (int i = 0; i < 4; i++) {
            apply(mobile, 202, 4);
        }
        for (int i = 0; i < 5; i++) {
            apply(mobile, 303, 1);
        }

        TaskRecordFragment record = openRecordTab();
        // Counts arrive asynchronously, so this waits on the total; the other labels are then
        // asserted without waiting.
        Screens.await("the counts", () -> tab(record, R.id.tab_all).equals("全部(15)"));
        assertEquals("进行中(3)", tab(record, R.id.tab_proceed));
        assertEquals("待审核(2)", tab(record, R.id.tab_await));
        assertEquals("已发奖(1)", tab(record, R.id.tab_award));
        assertEquals("未通过(4)", tab(record, R.id.tab_fail));
        assertEquals("已放弃(5)", tab(record, R.id.tab_abandon));

        record.getView().findViewById(R.id.tab_proceed).performClick();
        TaskCategoryFragment proceed = category(0);
        // Only 101, 102 and 301 are still in progress, so their three titles must all appear.
        Screens.await("the in-progress list", () -> proceed.isVisible() && records(proceed) > 0);
        String shown = Screens.text(proceed.getView().findViewById(R.id.list));
        assertTrue(shown, shown.contains("示例理财平台A 首投1000元") && shown.contains("示例理财平台A 首投5000元")
                && shown.contains("下载示例阅读应用并注册"));
        // None of the other tasks' title words or the abandoned and review status labels may show
        // in this list.
        assertFalse(shown, shown.contains("复投") || shown.contains("购物") || shown.contains("出行")
                || shown.contains("已放弃") || shown.contains("审核"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        String mobile = "13900001002";
        Accounts.signInWithProfile(app, mobile);
        // 12 entries: a page of 10 and one of 2
        for (int i = 0; i < 12; i++) {
            // Every one of the 12 is abandoned, yet all of them still count in the all list.
            apply(mobile, 303, 1);
        }

        openRecordTab();
        // The all list is the one shown when the tab opens, so it loads without a tab click.
        TaskCategoryFragment all = category(-1);
        Screens.await("the first page", () -> records(all) == 10);
        ((RecyclerView) all.getView().findViewById(R.id.list)).scrollBy(0, 100000);
        // 12 = 10 from the first page + 2 from the second.
        Screens.await("the second page", () -> records(all) == 12);
    }

    @Test
    public void viewedDetailsAreTheBrowseHistoryNewestFirst() {
        Accounts.signInWithProfile(app, "13900001003");
        TaskApi tasks = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(TaskApi.class);
        // Fetching a detail records it in the server's browse history; 101 is viewed first, then
        // 302.
        tasks.fetchTaskDetail(UserSessionUtils.getShortAppVersion(), 101, 0).blockingFirst();
        tasks.fetchTaskDetail(UserSessionUtils.getShortAppVersion(), 302, 0).blockingFirst();

        TaskRecordFragment record = openRecordTab();
        tapText(record.getView(), "浏览记录");
        BrowseLogFragment browse = browseLog(record);
        Screens.await("the browse history", () -> rows(browse.getView()) == 2);
        String shown = Screens.text(browse.getView().findViewById(R.id.list));
        // Newest first means 302's title comes before 101's. The >= 0 check keeps a missing title,
        // whose index is -1, from passing the comparison.
        assertTrue(shown, shown.indexOf("注册示例购物应用并完成首单") >= 0
                && shown.indexOf("注册示例购物应用并完成首单") < shown.indexOf("示例理财平台A 首投1000元"));
    }

    @Test
    public void aNewUserHasNoBrowseHistory() {
        Accounts.signInWithProfile(app, "13900001004");
        TaskRecordFragment record = openRecordTab();
        tapText(record.getView(), "浏览记录");
        BrowseLogFragment browse = browseLog(record);
        Screens.await("the empty history", () -> browse.getView().findViewById(R.id.empty_layout).isShown());
        assertEquals("暂无浏览记录~", ((TextView) browse.getView().findViewById(R.id.empty_text)).getText().toString());
    }

    @Test
    public void aFailedHistoryComesBackOnRetry() {
        Accounts.signInWithProfile(app, "13900001005");
        ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(TaskApi.class).fetchTaskDetail(UserSessionUtils.getShortAppVersion(), 101, 0).blockingFirst();
        TaskRecordFragment record = openRecordTab();
        // The browse page already exists as a child fragment before its label is tapped, so it is
        // found first and its view used after.
        BrowseLogFragment browse = browseLog(record);
        TestApp.server.down();
        try {
            tapText(record.getView(), "浏览记录");
            Screens.await("the error layout", () -> browse.getView().findViewById(R.id.load_error_layout).isShown());
        } finally {
            // The server is reached through a static field, so it is brought back up even if the
            // wait fails.
            TestApp.server.up();
        }
        browse.getView().findViewById(R.id.error_reload).performClick();
        // One viewed detail gives one row, and the list being shown means the error layout was
        // replaced.
        Screens.await("the history", () -> rows(browse.getView()) == 1 && browse.getView().findViewById(R.id.list).isShown());
    }

    @Test
    public void loggedOutBothPagesOfferTheLogin() {
        // No sign-in here, so both pages must show the login prompt.
        TaskRecordFragment record = openRecordTab();
        loginPromptOpensTheLogin(category(-1).getView());
        tapText(record.getView(), "浏览记录");
        loginPromptOpensTheLogin(browseLog(record).getView());
    }

    private void loginPromptOpensTheLogin(View page) {
        Screens.await("the login prompt", () -> page.findViewById(R.id.un_login_view).isShown());
        assertEquals("登录后可查看", ((TextView) page.findViewById(R.id.check_after_login)).getText().toString());
        page.findViewById(R.id.login_immediately).performClick();
        // The login screen starts asynchronously; peek waits for it without consuming it, and
        // getNextStartedActivity then takes it.
        Screens.await("the login route", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
