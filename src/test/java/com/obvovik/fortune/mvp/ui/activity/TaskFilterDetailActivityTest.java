/*
 * Drives the budget-and-cycle filter against the test server under Robolectric. The task list tab
 * is hosted in a plain activity, and its filter dialog opens once the filter lists are cached.
 * Choices are made by clicking grid items, and the started intent is replayed into
 * TaskFilterDetailActivity. Results are read as texts of visible views only. The failing-load test
 * brings the server back up in a finally block, so later tests still find it running even if a
 * wait there fails.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.mvp.ui.fragment.TaskListFragment;
import com.obvovik.fortune.utils.commonutils.DialogCache;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Filtering the tasks by budget and cycle: the task list's 筛选 dialog and the filter page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class TaskFilterDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theFilterOffersTheServersListsAndAChoiceOpensThePageWithItsTagsAndMatchingTasks() {
        // Seeding a stored budget index of 3 lets the test show that an explicit choice of
        // position 0 in the dialog wins over the saved value.
        SharedPrefUtils.getInstance(app).put("screen_budget", 3);  // an earlier filter's budget, 5000元以上
        Dialog dialog = openFilter();
        // Items are read from the grid's laid-out children, so the tall h2000dp qualifier in
        // @Config gives the grid room to lay out each cell.
        assertEquals(Arrays.asList("不限", "1000元以下", "1000-5000元", "5000元以上"), items(dialog, R.id.budget_gridview));
        assertEquals(Arrays.asList("不限", "30天以内", "31-90天", "90天以上"), items(dialog, R.id.circle_gridview));
        choose(dialog, R.id.budget_gridview, 0);                   // 不限
        choose(dialog, R.id.circle_gridview, 1);                   // 30天以内
        dialog.findViewById(R.id.screen_ok).performClick();
        // The page is not started at once after the click, so the test polls for the next started
        // activity before taking it.
        Screens.await("the filter page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskFilterDetailActivity.class.getName(), next.getComponent().getClassName());

        // Building the activity from the captured intent carries the chosen budget and cycle
        // extras into the page.
        TaskFilterDetailActivity page = Robolectric.buildActivity(TaskFilterDetailActivity.class, next).setup().get();
        // The first tag stays empty until the filter result arrives, so a non-empty tag marks the
        // load as done.
        Screens.await("the filter's result", () -> tag(page, R.id.screen_detail_tag_1).length() > 0);
        assertEquals("预算:不限", tag(page, R.id.screen_detail_tag_1));
        assertEquals("周期:30天以内", tag(page, R.id.screen_detail_tag_2));
        assertEquals(Arrays.asList("下载示例阅读应用并注册", "注册示例购物应用并完成首单", "注册示例出行应用并实名认证"),
                texts(page.findViewById(R.id.list), R.id.common_tv));
        // Two prices for three titles: texts() skips views that are not VISIBLE, so a card whose
        // price view is hidden adds nothing.
        assertEquals(Arrays.asList("1000", "500"), texts(page.findViewById(R.id.list), R.id.recast_tak_record_1));
    }

    @Test
    public void aChoiceWithNoMatchShowsTheEmptyNote() {
        // The dialog is bypassed by passing the two index extras directly; this pair gives the
        // server no matching task.
        Intent intent = new Intent(app, TaskFilterDetailActivity.class)
                .putExtra("task_screen_detail_budget", 3)          // 5000元以上
                .putExtra("task_screen_detail_circle", 1);         // 30天以内
        TaskFilterDetailActivity page = Robolectric.buildActivity(TaskFilterDetailActivity.class, intent).setup().get();
        Screens.await("the filter's result", () -> tag(page, R.id.screen_detail_tag_1).length() > 0);
        assertEquals("预算:5000元以上", tag(page, R.id.screen_detail_tag_1));
        assertEquals("暂无筛选记录 |", Screens.text(page.findViewById(R.id.empty_layout)));
        // With no match, the scroll layout holding the list is GONE, not merely empty.
        assertEquals(View.GONE, page.findViewById(R.id.scroll_layout).getVisibility());
    }

    @Test
    public void aNewChoiceThatFailsToLoadIsTheOneTheReloadAsksFor() {
        // Opening and dismissing the dialog once leaves the filter lists in DialogCache before the
        // page needs a dialog of its own.
        openFilter().dismiss();
        Intent intent = new Intent(app, TaskFilterDetailActivity.class)
                .putExtra("task_screen_detail_budget", 3)
                .putExtra("task_screen_detail_circle", 1);
        TaskFilterDetailActivity page = Robolectric.buildActivity(TaskFilterDetailActivity.class, intent).setup().get();
        Screens.await("the filter's result", () -> tag(page, R.id.screen_detail_tag_1).length() > 0);
        // From here every request fails until the finally block brings the server back.
        TestApp.server.down();
        try {
            // Tapping a tag on the page reopens the filter dialog in place.
            page.findViewById(R.id.screen_detail_tag_2).performClick();
            Screens.await("the filter dialog", () -> ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            choose(dialog, R.id.budget_gridview, 0);               // 不限
            choose(dialog, R.id.circle_gridview, 1);               // 30天以内
            dialog.findViewById(R.id.screen_ok).performClick();
            // isShown needs the view and each ancestor to be visible, so this waits until the
            // error layout really appears.
            Screens.await("the error layout", () -> page.findViewById(R.id.load_error_layout).isShown());
        } finally {
            TestApp.server.up();
        }
        // The reload must use the new choice (不限, 30天以内) rather than the intent's 5000元以上, which
        // is why the first tag turns to 预算:不限 and three tasks come back, as in the first test.
        page.findViewById(R.id.error_reload).performClick();
        Screens.await("the new filter's result", () -> "预算:不限".equals(tag(page, R.id.screen_detail_tag_1)));
        assertEquals(3, texts(page.findViewById(R.id.list), R.id.common_tv).size());
    }

    /** The task list tab, once the server's filter lists are in; then its 筛选 dialog. */
    private Dialog openFilter() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskListFragment taskList = new TaskListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, taskList).commitNow();
        // The dialog is built from the cached lists, so tapping 筛选 waits until the cycle list is
        // stored under "dialog_screen".
        Screens.await("the filter lists", () -> new DialogCache(app, "dialog_screen").getList("dialog_circle") != null);
        taskList.getView().findViewById(R.id.task_screen).performClick();
        // getLatestDialog is null until some dialog has been shown, hence the null check ahead of
        // isShowing.
        Screens.await("the filter dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String tag(TaskFilterDetailActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static List<String> items(Dialog dialog, int grid) {
        GridView view = dialog.findViewById(grid);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            // Each grid cell holds its label in a child with the id tv.
            items.add(((TextView) view.getChildAt(i).findViewById(R.id.tv)).getText().toString());
        }
        return items;
    }

    private static void choose(Dialog dialog, int grid, int position) {
        GridView view = dialog.findViewById(grid);
        // performItemClick goes through the grid's item click listener as a tap would; the
        // position also serves as the row id.
        view.performItemClick(view.getChildAt(position), position, position);
    }

    /** The texts of the visible views with this id, in layout order. */
    private static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        // A view that is INVISIBLE or GONE hides its whole subtree, so nothing beneath it is
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view.getId() == id) {
            // Any view carrying the id is cast to TextView; a view of another type would fail
            // here.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return texts;
    }
}
