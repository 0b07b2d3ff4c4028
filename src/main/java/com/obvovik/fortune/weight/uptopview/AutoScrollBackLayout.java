/*
 * attachScrollBack looks for the first RecyclerView in a depth-first search of this layout's
 * children. If it finds one, it adds a back-to-top text at the bottom right and a scroll listener
 * that shows or hides it. It has to be called after the list is in the hierarchy, otherwise
 * nothing is added; each successful call adds another button and listener.
 */
package com.obvovik.fortune.weight.uptopview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvovik.fortune.R;

/**
 * Holds a list (a RecyclerView anywhere inside it) and, once set up, a "回到顶部" button that shows
 * while the list is scrolled more than this layout's height down; a tap scrolls the list back to
 * the top.
 */
public class AutoScrollBackLayout extends FrameLayout {

    public AutoScrollBackLayout(Context context) {
        super(context);
    }

    public AutoScrollBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachScrollBack() {
        RecyclerView list = findList(this);
        if (list == null) {
            return;
        }
        TextView backTop = new TextView(getContext());
        backTop.setText(R.string.home_back_top);
        backTop.setTextColor(getResources().getColor(R.color.home_back_top_text));
        backTop.setBackgroundColor(getResources().getColor(R.color.home_back_top_bg));
        // 8dp in pixels, truncated rather than rounded; it serves as both the padding and the
        // margin unit.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        backTop.setPadding(padding, padding, padding, padding);
        backTop.setVisibility(View.GONE);
        backTop.setOnClickListener(v -> list.scrollToPosition(0));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        // The bottom margin is ten units, 80dp, against 8dp on the other sides.
        params.setMargins(padding, padding, padding, padding * 10);
        addView(backTop, params);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The offset is how far the content has scrolled. For example, in a 1200px-high
                // layout the button appears once more than 1200px is scrolled and hides again at
                // 1200px or less.
                backTop.setVisibility(recyclerView.computeVerticalScrollOffset() > getHeight() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private static RecyclerView findList(ViewGroup group) {
        // The search is depth-first in child order, so a list nested in an earlier child is found
        // before a later direct child.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView list = findList((ViewGroup) child);
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
