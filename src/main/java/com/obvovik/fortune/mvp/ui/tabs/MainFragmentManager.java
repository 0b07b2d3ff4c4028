/*
 * Uses the same singleton pattern as the task switcher, for four main screens. The call that
 * builds it either adds HomePageFragment, TaskListFragment, TaskRecordFragment and MineFragment
 * under tags "0" to "3" or restores fragments by tag. showTab hides all of them before showing
 * one.
 */
package com.obvovik.fortune.mvp.ui.tabs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.obvovik.fortune.mvp.ui.fragment.HomePageFragment;
import com.obvovik.fortune.mvp.ui.fragment.MineFragment;
import com.obvovik.fortune.mvp.ui.fragment.TaskListFragment;
import com.obvovik.fortune.mvp.ui.fragment.TaskRecordFragment;

import java.util.ArrayList;

public class MainFragmentManager {

    private static MainFragmentManager instance;

    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;
    private int containerId;
    /**
     * As in the task switcher, only the value passed to the call that builds the instance is used.
     */
    private static boolean createFragments;

    /**
     * Later calls return the existing instance unchanged, so onDestroy must run with the activity
     * for the next call to rebind to a new FragmentManager.
     */
    public static MainFragmentManager getInstance(FragmentActivity activity, int containerId, boolean createFragments) {
        MainFragmentManager.createFragments = createFragments;
        if (instance == null) instance = new MainFragmentManager(activity, containerId);
        return instance;
    }

    public static void onDestroy() {
        instance = null;
    }

    private MainFragmentManager(FragmentActivity activity, int containerId) {
        this.containerId = containerId;
        fragmentManager = activity.getSupportFragmentManager();
        initFragments();
    }

    private void initFragments() {
        fragments = new ArrayList<>();

        if (createFragments) {
            // Positions follow the add order: 0 is home, 1 the task list, 2 the task record and 3
            // mine.
            fragments.add(new HomePageFragment());
            fragments.add(new TaskListFragment());
            fragments.add(new TaskRecordFragment());
            fragments.add(new MineFragment());

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                // The tags are the bare index strings, which the restore branch looks up again.
                transaction.add(containerId, fragments.get(i), "" + i);
            }
            transaction.commit();

        } else {
            // Restore the fragments already attached under their index tags
            for (int i = 0; i < 5; i++) {
                // A tag that is not found gives a null entry, which hideAll skips.
                fragments.add(fragmentManager.findFragmentByTag("" + i));
            }
        }
    }

    /**
     * 点击 Tab 切换显示的 Fragment
     */
    public void showTab(int position) {
        // Unlike the task switcher, the show transaction sets no transition, so this code does not
        // animate the switch.
        hideAll();
        Fragment fragment = fragments.get(position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment);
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
