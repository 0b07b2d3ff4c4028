/*
 * Keeps the title view last passed to onPageSelected and redraws. onDraw then places a bar along
 * this view's bottom edge using that title's current left and width. The bar is 3dp high. Its
 * width and colour come from setMode, setLineWidth and setColors.
 */
package com.obvovik.fortune.weight.magiciIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.obvovik.fortune.weight.magiciIndicator.navigator.IPagerIndicator;

/**
 * A line along the bottom, centred under the selected title: lineWidth wide in mode
 * {@link #MODE_EXACTLY}, as wide as the title otherwise.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private int mMode;
    private float mLineWidth;
    private View mSelectedTitle;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = DpUtils.dp2px(context, 3.0);
    }

    @Override
    public void onPageSelected(View selectedTitle) {
        mSelectedTitle = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before the first selection.
        if (mSelectedTitle == null) {
            return;
        }
        float width = mMode == MODE_EXACTLY ? mLineWidth : mSelectedTitle.getWidth();
        // For example, a title at left 200 with width 100 gives a centre of 250; with MODE_EXACTLY
        // and lineWidth 40, the bar spans 230 to 270.
        float centerX = mSelectedTitle.getLeft() + mSelectedTitle.getWidth() / 2f;
        canvas.drawRect(centerX - width / 2, getHeight() - mLineHeight, centerX + width / 2, getHeight(), mPaint);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setColors(int color) {
        mPaint.setColor(color);
    }
}
