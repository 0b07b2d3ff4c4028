package com.obvovik.fortune.weight.magiciIndicator.navigator;

import android.content.Context;

/**
 * Gives a CommonNavigator its tab titles, their widths and the indicator.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * The returned object must also be a View; CommonNavigator casts it.
     */
    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Share of the row's width for the title at index.
     */
    public float getTitleWeight(Context context, int index) {
        // Every title gets the same weight by default, so the titles share the row equally.
        // Override this for uneven widths.
        return 1;
    }
}
