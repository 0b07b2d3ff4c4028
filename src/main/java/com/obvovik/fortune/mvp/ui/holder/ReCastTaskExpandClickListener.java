/*
 * Binds one row's click to the static ReCastTaskViewHolder.onExpandClick, carrying that row's
 * bean, index, earnings container, gross-income text and both arrow drawables. A listener is built
 * per row through create, so each click acts on the views captured for that row.
 */
package com.obvovik.fortune.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovik.fortune.mvp.model.bean.InveTaskBean;

/**
 * Forwards clicks on a level row to ReCastTaskViewHolder.onExpandClick, with the row's own views and
 * the two arrows, so each row toggles only its earnings.
 */
final class ReCastTaskExpandClickListener implements android.view.View.OnClickListener {
  private final ReCastTaskViewHolder holder;
  private final InveTaskBean data;
  private final int index;
  private final LinearLayout earningsDetails;
  private final TextView grossIncome;
  private final Drawable closedArrow;
  private final Drawable openArrow;

  private ReCastTaskExpandClickListener(ReCastTaskViewHolder holder, InveTaskBean data, int index,
      LinearLayout earningsDetails, TextView grossIncome, Drawable closedArrow, Drawable openArrow) {
    this.holder = holder;
    this.data = data;
    this.index = index;
    this.earningsDetails = earningsDetails;
    this.grossIncome = grossIncome;
    this.closedArrow = closedArrow;
    this.openArrow = openArrow;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is passed last, after the captured values; nothing is decided here, because
    // the holder's static method does all the work.
    ReCastTaskViewHolder.onExpandClick(holder, data, index, earningsDetails, grossIncome, closedArrow, openArrow, view);
  }

  /**
   * This is a static factory; the constructor is private, so instances come only from here.
   */
  public static android.view.View.OnClickListener create(ReCastTaskViewHolder holder, InveTaskBean data, int index,
      LinearLayout earningsDetails, TextView grossIncome, Drawable closedArrow, Drawable openArrow) {
    return new ReCastTaskExpandClickListener(holder, data, index, earningsDetails, grossIncome, closedArrow, openArrow);
  }
}
