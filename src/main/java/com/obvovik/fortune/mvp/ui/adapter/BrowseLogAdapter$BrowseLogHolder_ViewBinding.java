/*
 * Binds the views of one browse-log list item into the fields of a BrowseLogHolder and clears them
 * again. The constructor looks up each view by id inside source and casts it to the expected type.
 * unbind nulls the same fields and the stored target, so it can run only once per binding.
 */
package com.obvovik.fortune.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvovik.fortune.R;

public class BrowseLogAdapter$BrowseLogHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what marks the binding as cleared.
   */
  private BrowseLogAdapter.BrowseLogHolder target;

  @UiThread
  public BrowseLogAdapter$BrowseLogHolder_ViewBinding(BrowseLogAdapter.BrowseLogHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.mHomePageCommonImg = Utils.findRequiredViewAsType(source, R.id.home_page_common_img, "field 'mHomePageCommonImg'", RoundedImageView.class);
    target.mCommonTv = Utils.findRequiredViewAsType(source, R.id.common_tv, "field 'mCommonTv'", TextView.class);
    target.mTagTv1 = Utils.findRequiredViewAsType(source, R.id.tag_tv1, "field 'mTagTv1'", TextView.class);
    target.mTagTv2 = Utils.findRequiredViewAsType(source, R.id.tag_tv2, "field 'mTagTv2'", TextView.class);
    target.mNormalTaskRecord = Utils.findRequiredViewAsType(source, R.id.normal_task_record, "field 'mNormalTaskRecord'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mItemNormalTask = Utils.findRequiredViewAsType(source, R.id.item_normal_task, "field 'mItemNormalTask'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseLogAdapter.BrowseLogHolder target = this.target;
    // A second unbind reaches this and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the holder is no longer reachable from this object.
    this.target = null;

    target.mHomePageCommonImg = null;
    target.mCommonTv = null;
    target.mTagTv1 = null;
    target.mTagTv2 = null;
    target.mNormalTaskRecord = null;
    target.mTvUnit = null;
    target.mItemNormalTask = null;
  }
}
