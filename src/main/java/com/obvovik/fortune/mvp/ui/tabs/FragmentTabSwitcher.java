/*
 * Keeps one shared switcher over six task-category fragments in a container of the activity's
 * support FragmentManager. The call that builds it either creates and adds the fragments or looks
 * them up by tag. showTab then hides every fragment and shows the one at the given index.
 * onDestroy drops the shared instance so the next getInstance binds to a new activity.
 */
package com.obvovik.fortune.mvp.ui.tabs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.obvovik.fortune.mvp.ui.fragment.TaskCategoryFragment;

import java.util.ArrayList;

/**
 * 任务列表页面的 Tab 切换
 */
public class FragmentTabSwitcher {

    /**
     * Same pattern as MainFragmentManager, but it holds the task-category tabs, under tags of their
     * own in the same FragmentManager.
     */
    private static FragmentTabSwitcher instance;
    /**
     * Written on every getInstance call but read only while the constructor runs, so it matters
     * only for the call that creates the instance.
     */
    private static boolean createFragments;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;
    private int containerId;

    /**
     * Once an instance exists, activity and containerId are ignored, and the old FragmentManager
     * stays in use until onDestroy.
     */
    public static FragmentTabSwitcher getInstance(FragmentActivity activity, int containerId, boolean createFragments) {
        FragmentTabSwitcher.createFragments = createFragments;
        if (instance == null) instance = new FragmentTabSwitcher(activity, containerId);
        return instance;
    }

    public static void onDestroy() {
        instance = null;
    }

    private FragmentTabSwitcher(FragmentActivity activity, int containerId) {
        this.containerId = containerId;
        fragmentManager = activity.getSupportFragmentManager();
        initFragments();
    }

    private void initFragments() {
        fragments = new ArrayList<>();

        if (createFragments) {
            // List order sets the positions: showTab(0) shows code -1, 1 shows 0, 2 shows 2, 3
            // shows 5, 4 shows 4 and 5 shows 1.
            fragments.add(TaskCategoryFragment.newInstance(-1));
            fragments.add(TaskCategoryFragment.newInstance(0));
            fragments.add(TaskCategoryFragment.newInstance(2));
            fragments.add(TaskCategoryFragment.newInstance(5));
            fragments.add(TaskCategoryFragment.newInstance(4));
            fragments.add(TaskCategoryFragment.newInstance(1));

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                // Uses tags "task0" to "task5", apart from MainFragmentManager's tags "0" to "3" in
                // the same FragmentManager.
                transaction.add(containerId, fragments.get(i), "task" + i);
            }
            transaction.commit();

        } else {
            // Restore the fragments already attached under their index tags
            for (int i = 0; i < 6; i++) {
                // A tag with no fragment adds null, which hideAll skips; the list still has six
                // entries, so positions match the created case.
                fragments.add(fragmentManager.findFragmentByTag("task" + i));
            }
        }
    }

    /**
     * A position outside 0 to 5 throws IndexOutOfBoundsException from the list.
     */
    public void showTab(int position) {
        hideAll();
        Fragment fragment = fragments.get(position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.show(fragment);
        // Allowing state loss lets a tab switch made after the activity saved its state go through
        // without an exception, though that change may not be restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏全部fragment
     */
    public void hideAll() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
