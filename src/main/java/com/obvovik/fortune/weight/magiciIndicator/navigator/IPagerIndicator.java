package com.obvovik.fortune.weight.magiciIndicator.navigator;

import android.view.View;

/**
 * The mark drawn under the selected tab title.
 */
public interface IPagerIndicator {

    /**
     * Receives the selected title's View; its bounds place the mark.
     */
    void onPageSelected(View selectedTitle);
}
