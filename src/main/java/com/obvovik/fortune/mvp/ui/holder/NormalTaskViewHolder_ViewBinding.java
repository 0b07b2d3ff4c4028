/*
 * ButterKnife binding for NormalTaskViewHolder. The constructor looks up six views in the given
 * root and stores them in the holder's fields. unbind clears the same fields and may run only
 * once.
 */
package com.obvovik.fortune.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvovik.fortune.R;

public class NormalTaskViewHolder_ViewBinding implements Unbinder {
    private NormalTaskViewHolder target;

    @UiThread
    public NormalTaskViewHolder_ViewBinding(NormalTaskViewHolder target, View source) {
        // Kept so unbind can reach the holder; null afterward marks the bindings as cleared.
        this.target = target;

        // Utils.findRequiredViewAsType throws IllegalStateException when the id is missing or the
        // view has another type; the quoted field name appears in that message.
        target.mItemNormalTask = Utils.findRequiredViewAsType(source, R.id.item_normal_task, "field 'mItemNormalTask'", FrameLayout.class);
        target.home_page_common_img = Utils.findRequiredViewAsType(source, R.id.home_page_common_img, "field 'home_page_common_img'", RoundedImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.common_tv, "field 'title'", TextView.class);
        target.tag_tv1 = Utils.findRequiredViewAsType(source, R.id.tag_tv1, "field 'tag_tv1'", TextView.class);
        target.tag_tv2 = Utils.findRequiredViewAsType(source, R.id.tag_tv2, "field 'tag_tv2'", TextView.class);
        target.normal_task_record = Utils.findRequiredViewAsType(source, R.id.normal_task_record, "field 'normal_task_record'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalTaskViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views.
        target.mItemNormalTask = null;
        target.home_page_common_img = null;
        target.title = null;
        target.tag_tv1 = null;
        target.tag_tv2 = null;
        target.normal_task_record = null;
    }
}
