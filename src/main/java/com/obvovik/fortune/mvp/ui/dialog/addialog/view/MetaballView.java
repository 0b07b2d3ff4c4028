/*
 * Draws one anti-aliased circle in the colour #C9945A on each onDraw, sized from the view's
 * current width and height.
 */
package com.obvovik.fortune.mvp.ui.dialog.addialog.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading mark of ProgressLayout: a filled circle in the middle of the view.
 */
public class MetaballView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MetaballView(Context context) {
        this(context, null);
    }

    public MetaballView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#C9945A"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a 200×100 view draws radius 25 at (100, 50). Nothing animates it, so it
        // changes only when the view is redrawn.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 4f, paint);
    }
}
