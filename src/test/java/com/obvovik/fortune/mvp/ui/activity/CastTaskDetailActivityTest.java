/*
 * Drives the task detail activity for task 302 on the test server, checking what the bottom button
 * says and does in each state. Signed out, it opens login. For an unclaimed task it asks for
 * confirmation, then applies and opens the task's web page. For a claimed task, the task can be
 * abandoned through a dialog. The tests also cover a task whose steps are hidden, the copy-link
 * share action and the screenshot gallery. Helpers open the screen and wait for its data, tap
 * views and let queued work run, and search the view tree by text or id.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.obvovik.fortune.Accounts;
import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.ui.dialog.ConfirmDialog;
import com.obvovik.fortune.mvp.ui.dialog.TaskDetailCourseDialogFragment;
import com.obvovik.fortune.mvp.web.web.activty.WebActivity;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CastTaskDetailActivityTest {

    /**
     * Every test uses this task. Tests that change the server's state for it, such as hiding its
     * steps, must restore that state afterwards.
     */
    private static final int TASK = 302;

    private final Application app = RuntimeEnvironment.getApplication();

    /** The screen as ARouter opens it for an other-app task (type 0), its detail loaded. */
    private CastTaskDetailActivity open(String bottomButton) {
        Intent intent = new Intent(app, CastTaskDetailActivity.class)
                .putExtra("task_detail_gaoe_id", TASK)
                .putExtra("task_detail_type", 0);
        // setup() runs create, start and resume, so the detail request is already under way when
        // the wait begins.
        CastTaskDetailActivity detail = Robolectric.buildActivity(CastTaskDetailActivity.class, intent).setup().get();
        TextView doTask = detail.findViewById(R.id.do_task);
        ViewGroup steps = detail.findViewById(R.id.task_course_step_comprise);
        // the layout's own text is the unclaimed one: wait for the steps too
        Screens.await("the detail's bottom button " + bottomButton,
                () -> steps.getChildCount() > 0 && bottomButton.equals(doTask.getText().toString()));
        return detail;
    }

    private static void tap(View view) {
        view.performClick();
        // The condition is never true, so the call waits out the whole period. This lets work
        // queued by the click, such as a network reply or a dialog, run before the caller asserts.
        Screens.within(50, () -> false);
    }

    @Test
    public void startingAnUnclaimedTaskAppliesAndOpensItsPage() {
        String mobile = "13900000901";
        Accounts.signIn(app, mobile);
        // Each test signs in with its own mobile number, so application records on the server for
        // this task do not mix between tests.
        CastTaskDetailActivity detail = open("我已明白,开始任务");
        String shown = Screens.text(detail);
        assertTrue(shown, shown.contains("注册示例购物应用并完成首单") && shown.contains("8.00")
                && shown.contains("下载并打开示例购物应用") && shown.contains("用本人手机号注册, 截图注册成功页面后上传资料"));

        tap(detail.findViewById(R.id.do_task));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Tapping the button must first show this confirmation. The task is applied only after its
        // button is tapped.
        assertTrue(confirm instanceof ConfirmDialog && confirm.isShowing());
        tap(confirm.findViewById(R.id.text_i_know));
        Screens.await("the task page", () -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(0, TestApp.server.applicationStatus(mobile, TASK));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Checks the web_type and url extras the activity passes for the task's page.
        assertEquals(9002, web.getIntExtra("web_type", 0));
        assertEquals(TestApp.server.baseUrl() + "h5/task/" + TASK, web.getStringExtra("url"));
    }

    @Test
    public void abandoningATaskInProgressLeavesItUnclaimed() {
        String mobile = "13900000902";
        Accounts.signIn(app, mobile);
        // Applies through the API directly, so the screen opens with the task already in progress
        // and shows the button for that state.
        ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserApi.class)
                .applyTask(UserSessionUtils.getShortAppVersion(), String.valueOf(TASK)).blockingFirst();
        CastTaskDetailActivity detail = open("去做任务");
        TextView backTask = detail.findViewById(R.id.back_task);
        assertEquals("放弃任务", backTask.getText().toString());

        tap(backTask);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("你确定要放弃任务？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        tap(withText(ask.getWindow().getDecorView(), "确定"));

        TextView doTask = detail.findViewById(R.id.do_task);
        Screens.await("the unclaimed page", () -> "我已明白,开始任务".equals(doTask.getText().toString()));
        assertEquals(1, TestApp.server.applicationStatus(mobile, TASK));
        assertEquals("任务放弃成功", ShadowToast.getTextOfLatestToast());
        assertEquals("返回", backTask.getText().toString());
    }

    @Test
    public void aTaskWithNoStepsStillGetsItsButtons() {
        // Hides this task's steps on the server. The finally block turns them back on, so later
        // tests see the usual detail.
        TestApp.server.showSteps(TASK, false);
        try {
            // This intent has no sign-in and no type extra. The button is expected to show its
            // signed-out text once the data arrives, and the content panel stays GONE because
            // there are no steps.
            Intent intent = new Intent(app, CastTaskDetailActivity.class).putExtra("task_detail_gaoe_id", TASK);
            CastTaskDetailActivity detail = Robolectric.buildActivity(CastTaskDetailActivity.class, intent).setup().get();
            TextView doTask = detail.findViewById(R.id.do_task);
            Screens.await("the detail's bottom button", () -> "登录拿返利".equals(doTask.getText().toString()));
            assertEquals(View.GONE, detail.findViewById(R.id.task_detail_content).getVisibility());
        } finally {
            TestApp.server.showSteps(TASK, true);
        }
    }

    @Test
    public void withoutATokenTheButtonOpensLogin() {
        CastTaskDetailActivity detail = open("登录拿返利");
        // Clears the intents queued while the screen opened, so getNextStartedActivity returns the
        // one started by the tap.
        shadowOf(app).clearNextStartedActivities();
        tap(detail.findViewById(R.id.do_task));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void copyLinkPutsTheShareLinkOnTheClipboard() {
        CastTaskDetailActivity detail = open("登录拿返利");
        tap(detail.findViewById(R.id.toolbar_share));
        // The share sheet is a support DialogFragment tagged share. The gallery further down lives
        // in the framework fragment manager under the tag DetailActivity, so each is looked up in
        // its own manager.
        DialogFragment share = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("share");
        tap(share.getDialog().findViewById(R.id.share_ico_link));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TestApp.server.baseUrl() + "h5/share/" + TASK,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingTheSecondScreenshotOpensTheGalleryAtItWithPlainCaptions() {
        CastTaskDetailActivity detail = open("登录拿返利");
        List<View> shots = new ArrayList<>();
        collect(detail.findViewById(R.id.task_course_step_comprise), R.id.appdetail_screen_img_imageview, shots);
        // Two screenshots are expected, one for each step. Tapping the one at index 1 must open
        // the gallery at page 1, and the caption numbers steps from 1, so page 1 shows step 2.
        assertEquals(2, shots.size());
        tap(shots.get(1));

        TaskDetailCourseDialogFragment gallery =
                (TaskDetailCourseDialogFragment) detail.getFragmentManager().findFragmentByTag("DetailActivity");
        Dialog dialog = gallery.getDialog();
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.gallery);
        TextView caption = (TextView) dialog.findViewById(R.id.step_tag_text);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("第2步:用本人手机号注册, 截图注册成功页面后上传资料", caption.getText().toString());
        // Paging back must also change the caption, so the caption follows the pager instead of
        // being set only when the gallery opens.
        pager.setCurrentItem(0);
        assertEquals("第1步:下载并打开示例购物应用", caption.getText().toString());
    }

    /** The button whose whole text is the given one (the dialog's message may contain it too). */
    private static View withText(View root, String text) {
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the query, ignoring case. The
        // loop therefore keeps only an exact match.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        // A missing button fails the test here, rather than as a null later on.
        throw new AssertionError("no button " + text);
    }

    /**
     * Depth-first walk: checks the view itself, then every child in order. Matches are added in
     * tree order, so index 1 is the second matching view in the layout.
     */
    private static void collect(View view, int id, List<View> into) {
        if (view.getId() == id) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }
}
