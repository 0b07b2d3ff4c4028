/*
 * Hosts the task list tab and reads its pages by walking the view tree for visible views with the
 * given ids, so hidden tags, prices and collapsed details are left out. page waits until the tab
 * holds exactly two child fragments and the chosen one shows at least one cycle title. The
 * other-app page is hosted on its own. The tall screen qualifier gives the lists room to lay out
 * their cards. One test expands a row's earnings and follows the detail intent.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.mvp.ui.activity.CastTaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The task list tab: its two pages of investment tasks, and the other-app task page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class TaskListFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theFirstInvestmentPageListsTheTypeOneTasks() {
        View page = page(0);
        assertEquals(Arrays.asList("投资30天\t\t拿返利", "投资90天\t\t拿返利", "投资15天\t\t拿返利"),
                texts(page, R.id.cycle));
        assertEquals(Arrays.asList("1000", "5000", "500"), texts(page, R.id.recast_tak_record_1));
        // All four tag ids are collected together in layout order across the cards, so the five
        // tags are only those visible on the three cards.
        assertEquals(Arrays.asList("银行存管", "国资背景", "新手专享", "当日返利", "短期"),
                texts(page, R.id.recast_task_tag_1, R.id.recast_task_tag_2, R.id.recast_task_tag_3, R.id.recast_task_tag_4));
    }

    @Test
    public void theReInvestmentPageListsTheTypeTwoTasks() {
        View page = page(1);
        assertEquals(Arrays.asList("投资60天\t\t拿返利", "投资180天\t\t拿返利"), texts(page, R.id.cycle));
        assertEquals(Arrays.asList("48.00", "500.00"), texts(page, R.id.recast_task_record_2));
    }

    @Test
    public void aRowExpandsItsEarningsAndItsButtonOpensTheLevelsDetail() {
        View page = page(0);
        // Rows are the parents of the price views, in layout order, so index 1 is the second card.
        View row = rows(page).get(1);                              // 示例理财平台A, 5000 (task 102)
        // While collapsed, the earnings view holds no visible text.
        assertEquals("", Screens.text(row.findViewById(R.id.earnings_details)));
        row.findViewById(R.id.rl_task_price).performClick();
        // One tap on the price row expands the earnings to show four amounts.
        assertEquals("60.00 | 110.00 | 20.00 | 10.00 |", Screens.text(row.findViewById(R.id.earnings_details)));

        row.findViewById(R.id.cycle).performClick();
        Screens.await("the task detail", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CastTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("task_detail_gaoe_id", 0));
        // Type 1 matches the investment page the card came from.
        assertEquals(1, next.getIntExtra("task_detail_type", 0));
    }

    @Test
    public void theOtherTaskPageListsTheTypeThreeTasks() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OtherTaskFragment fragment = new OtherTaskFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.await("the other tasks", () -> !texts(fragment.getView(), R.id.common_tv).isEmpty());
        assertEquals(Arrays.asList("下载示例阅读应用并注册", "注册示例购物应用并完成首单", "注册示例出行应用并实名认证"),
                texts(fragment.getView(), R.id.common_tv));
        assertEquals(Arrays.asList("示例阅读应用", "示例购物应用", "示例出行应用"), texts(fragment.getView(), R.id.tag_tv2));
        assertEquals(Arrays.asList("3.00", "8.00", "5.00"), texts(fragment.getView(), R.id.normal_task_record));
    }

    /** The task list tab in a plain activity, and its page at this index once the page has its cards. */
    private static View page(int index) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskListFragment taskList = new TaskListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, taskList).commitNow();
        // The pages are added to the tab's child fragment manager after the first commit, so the
        // test waits until both are there; index 0 and 1 follow their order in that list.
        Screens.await("the pages", () -> taskList.getChildFragmentManager().getFragments().size() == 2);
        Fragment page = taskList.getChildFragmentManager().getFragments().get(index);
        // The page's view and its cards arrive later than the fragment itself, so both are
        // awaited.
        Screens.await("the cards of page " + index, () -> page.getView() != null && !texts(page.getView(), R.id.cycle).isEmpty());
        return page.getView();
    }

    /** The level rows of the page's cards, in order. */
    private static List<View> rows(View page) {
        List<View> rows = new ArrayList<>();
        collect(page, rows, R.id.rl_task_price);
        List<View> result = new ArrayList<>();
        for (View price : rows) {
            // The level row is the price view's parent, so both the expand tap and the detail
            // button are reached from the same row.
            result.add((View) price.getParent());
        }
        return result;
    }

    /** The texts of the visible views with these ids, in layout order. */
    private static List<String> texts(View root, int... ids) {
        List<View> views = new ArrayList<>();
        collect(root, views, ids);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static void collect(View view, List<View> into, int... ids) {
        // INVISIBLE and GONE both stop the walk, and the view's children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An id passed twice adds a matching view twice, once for each match.
        for (int id : ids) {
            if (view.getId() == id) {
                into.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into, ids);
            }
        }
    }
}
