/*
 * Forwards each later page selection of a ViewPager to a MagicIndicator.
 */
package com.obvovik.fortune.weight.magiciIndicator;

import android.support.v4.view.ViewPager;

/**
 * Keeps a MagicIndicator on the pager's selected page.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // The listener fires only on later changes, so the current page is pushed once here to
        // show the initial selection.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
