/*
 * Binds the sixteen views of one task category row into a TaskRecordViewHolder and releases them
 * again. The row holds two logo images, text pairs for initial investment and investment cycle,
 * two linear and two relative layouts, name, state, product, information and button views, and the
 * outer frame. The constructor finds each view by id in source and casts it to its declared type.
 * unbind nulls every one of these fields and the target, and may be called only once.
 */
package com.obvovik.fortune.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvovik.fortune.R;

public class TaskCategoryAdapter$TaskRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private TaskCategoryAdapter.TaskRecordViewHolder target;

  @UiThread
  public TaskCategoryAdapter$TaskRecordViewHolder_ViewBinding(
      TaskCategoryAdapter.TaskRecordViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // the view is not the expected class. So the row layout must contain all sixteen ids.
    target.mImgLogoInval = Utils.findRequiredViewAsType(source, R.id.img_logo_inval, "field 'mImgLogoInval'", ImageView.class);
    target.mInitialInvestment = Utils.findRequiredViewAsType(source, R.id.initial_investment, "field 'mInitialInvestment'", TextView.class);
    target.mInitialInvestmentPrice = Utils.findRequiredViewAsType(source, R.id.initial_investment_price, "field 'mInitialInvestmentPrice'", TextView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'mLl1'", LinearLayout.class);
    target.mNormalTaskRl = Utils.findRequiredViewAsType(source, R.id.normal_task_rl, "field 'mNormalTaskRl'", RelativeLayout.class);
    target.mInvestmentCycle = Utils.findRequiredViewAsType(source, R.id.investment_cycle, "field 'mInvestmentCycle'", TextView.class);
    target.mInvestmentCycleTime = Utils.findRequiredViewAsType(source, R.id.investment_cycle_time, "field 'mInvestmentCycleTime'", TextView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'mLl2'", LinearLayout.class);
    target.mInvalTaskRl = Utils.findRequiredViewAsType(source, R.id.inval_task_rl, "field 'mInvalTaskRl'", RelativeLayout.class);
    // This logo is cast to RoundedImageView, while img_logo_inval is a plain ImageView; the layout
    // must use matching view classes.
    target.mImgLogoNormal = Utils.findRequiredViewAsType(source, R.id.img_logo_normal, "field 'mImgLogoNormal'", RoundedImageView.class);
    target.mNormalTaskName = Utils.findRequiredViewAsType(source, R.id.normal_task_name, "field 'mNormalTaskName'", TextView.class);
    target.mImageState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mImageState'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mInformation = Utils.findRequiredViewAsType(source, R.id.detailed_information, "field 'mInformation'", TextView.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    target.mItemTaskCategory = Utils.findRequiredViewAsType(source, R.id.item_task_category, "field 'mItemTaskCategory'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCategoryAdapter.TaskRecordViewHolder target = this.target;
    // Reached on a second unbind, which throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even if the holder itself is kept.
    target.mImgLogoInval = null;
    target.mInitialInvestment = null;
    target.mInitialInvestmentPrice = null;
    target.mLl1 = null;
    target.mNormalTaskRl = null;
    target.mInvestmentCycle = null;
    target.mInvestmentCycleTime = null;
    target.mLl2 = null;
    target.mInvalTaskRl = null;
    target.mImgLogoNormal = null;
    target.mNormalTaskName = null;
    target.mImageState = null;
    target.mProductName = null;
    target.mInformation = null;
    target.mTvBtn = null;
    target.mItemTaskCategory = null;
  }
}
