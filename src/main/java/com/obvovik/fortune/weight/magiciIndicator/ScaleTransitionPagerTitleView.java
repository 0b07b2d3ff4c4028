package com.obvovik.fortune.weight.magiciIndicator;

import android.content.Context;

/**
 * A tab title that is also drawn smaller while its page is not shown.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    /**
     * Unselected titles are drawn at 75%. Scaling leaves the layout width alone, so neighbouring
     * titles don't shift.
     */
    private static final float MIN_SCALE = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // super runs first so the colour changes along with the scale.
        super.onSelected(index, totalCount);
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }
}
