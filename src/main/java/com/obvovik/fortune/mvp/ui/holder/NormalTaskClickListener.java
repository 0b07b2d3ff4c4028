/*
 * Captures a holder and its item when created and forwards each click, with the tapped view, to
 * the static NormalTaskViewHolder.onTaskClick. The constructor is private, so create is the only
 * way to get one.
 */
package com.obvovik.fortune.mvp.ui.holder;

import android.view.View;

import com.obvovik.fortune.mvp.model.bean.OtherTaskBean;

/**
 * Forwards clicks on a plain task card to NormalTaskViewHolder.onTaskClick with the card's item.
 */
final class NormalTaskClickListener implements android.view.View.OnClickListener {
  private final NormalTaskViewHolder holder;
  /**
   * The item is fixed at creation. A recycled holder needs a new listener for each bind so that a
   * tap reaches its current item.
   */
  private final OtherTaskBean data;

  private NormalTaskClickListener(NormalTaskViewHolder holder, OtherTaskBean data) {
    this.holder = holder;
    this.data = data;
  }

  @Override
  public void onClick(View view) {
    NormalTaskViewHolder.onTaskClick(holder, data, view);
  }

  public static android.view.View.OnClickListener create(NormalTaskViewHolder holder, OtherTaskBean data) {
    return new NormalTaskClickListener(holder, data);
  }
}
