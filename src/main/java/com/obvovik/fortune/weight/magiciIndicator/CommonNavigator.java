/*
 * Builds one row of tab titles from a CommonNavigatorAdapter and lays the adapter's indicator over
 * the whole row. On each page selection it marks one title selected and the rest deselected, then
 * hands the selected title's view to the indicator. Titles are appended to mTitles and to the
 * container in the adapter's order, so a list index equals a page index. onPageSelected has
 * nothing to update until setAdapter has run.
 */
package com.obvovik.fortune.weight.magiciIndicator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obvovik.fortune.weight.magiciIndicator.navigator.CommonNavigatorAdapter;
import com.obvovik.fortune.weight.magiciIndicator.navigator.IPagerIndicator;
import com.obvovik.fortune.weight.magiciIndicator.navigator.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's titles out in one row that fills the width (each by its weight) and puts the
 * indicator over the row.
 */
public class CommonNavigator extends FrameLayout {
    private final LinearLayout mTitleContainer;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private IPagerIndicator mIndicator;

    public CommonNavigator(Context context) {
        super(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        Context context = getContext();
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            mTitles.add(title);
            // A width of 0 with a weight makes LinearLayout divide the whole width by weight; with
            // the default weight 1, each of three titles gets a third.
            mTitleContainer.addView((View) title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT,
                    adapter.getTitleWeight(context, i)));
        }
        mIndicator = adapter.getIndicator(context);
        // Added after the title row, so it draws on top of it. Both fill this layout, so a title's
        // left and width are in the indicator's own coordinates.
        addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < mTitles.size(); i++) {
            if (i == position) {
                mTitles.get(i).onSelected(i, mTitles.size());
            } else {
                mTitles.get(i).onDeselected(i, mTitles.size());
            }
        }
        // A position beyond the last title updates the titles but leaves the indicator unchanged.
        if (mIndicator != null && position < mTitles.size()) {
            mIndicator.onPageSelected((View) mTitles.get(position));
        }
    }
}
