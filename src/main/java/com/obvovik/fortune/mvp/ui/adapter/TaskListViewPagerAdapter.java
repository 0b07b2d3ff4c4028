/*
 * Serves a fixed list of fragments and their tab titles to a ViewPager, keeping both lists as
 * passed at construction.
 */
package com.obvovik.fortune.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TaskListViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> titles;

    public TaskListViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> list_title) {
        super(fm);
        mFragments = fragments;
        titles = list_title;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list, so titles needs at least as many
        // entries, or getPageTitle throws for the extra pages.
        return mFragments.size();
    }
}
