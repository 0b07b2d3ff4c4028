/*
 * Wires the views of a ReCastTaskViewHolder from its item view and releases them again. The
 * constructor looks up seven views by id, casts each to its widget type and stores it in the
 * holder's fields; unbind sets those same fields back to null. Construct one binding per holder,
 * then unbind it at most once.
 */
package com.obvovik.fortune.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;

/**
 * Looks up the views of ReCastTaskViewHolder and clears them again on unbind.
 */
public class ReCastTaskViewHolder_ViewBinding implements Unbinder {
    private ReCastTaskViewHolder target;

    @UiThread
    public ReCastTaskViewHolder_ViewBinding(ReCastTaskViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // from source or has another type, so the layout must hold all seven ids.
        target.recast_task_header = Utils.findRequiredViewAsType(source, R.id.recast_task_header, "field 'recast_task_header'", RelativeLayout.class);
        target.more_recast_task = Utils.findRequiredViewAsType(source, R.id.more_recast_task, "field 'more_recast_task'", LinearLayout.class);
        target.recast_task_img = Utils.findRequiredViewAsType(source, R.id.recast_task_img, "field 'recast_task_img'", ImageView.class);
        target.recast_task_tag_1 = Utils.findRequiredViewAsType(source, R.id.recast_task_tag_1, "field 'recast_task_tag_1'", TextView.class);
        target.recast_task_tag_2 = Utils.findRequiredViewAsType(source, R.id.recast_task_tag_2, "field 'recast_task_tag_2'", TextView.class);
        target.recast_task_tag_3 = Utils.findRequiredViewAsType(source, R.id.recast_task_tag_3, "field 'recast_task_tag_3'", TextView.class);
        target.recast_task_tag_4 = Utils.findRequiredViewAsType(source, R.id.recast_task_tag_4, "field 'recast_task_tag_4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReCastTaskViewHolder target = this.target;
        // A second unbind throws instead of passing silently, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the binding itself keeps no reference to the
        // holder.
        this.target = null;

        target.recast_task_header = null;
        target.more_recast_task = null;
        target.recast_task_img = null;
        target.recast_task_tag_1 = null;
        target.recast_task_tag_2 = null;
        target.recast_task_tag_3 = null;
        target.recast_task_tag_4 = null;
    }
}
