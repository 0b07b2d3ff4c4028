package com.obvovik.fortune.weight.magiciIndicator;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.obvovik.fortune.weight.magiciIndicator.navigator.IPagerTitleView;

/**
 * A tab title: a text in the normal colour, or in the selected colour while its page is shown.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Both colours start at 0, which is fully transparent, so the text stays invisible until they
     * are set and a selection call applies them.
     */
    private int mNormalColor;
    private int mSelectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    /**
     * Takes effect at the next onSelected or onDeselected; the current colour is not changed.
     */
    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }
}
