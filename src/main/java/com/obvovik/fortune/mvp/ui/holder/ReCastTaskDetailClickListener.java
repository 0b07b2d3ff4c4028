/*
 * Captures a holder, its item and a level index when created. Each click is forwarded with the
 * tapped view to the static ReCastTaskViewHolder.onDetailClick. The constructor is private, so
 * instances come only from create, typically one per level button.
 */
package com.obvovik.fortune.mvp.ui.holder;

import android.view.View;

import com.obvovik.fortune.mvp.model.bean.InveTaskBean;

/**
 * Forwards clicks on a level's 拿返利 button to ReCastTaskViewHolder.onDetailClick with the item and
 * the level's index.
 */
final class ReCastTaskDetailClickListener implements android.view.View.OnClickListener {
  private final ReCastTaskViewHolder holder;
  private final InveTaskBean data;
  /**
   * The index is fixed at creation and picks the level within data. A rebind with different levels
   * needs new listeners.
   */
  private final int index;

  private ReCastTaskDetailClickListener(ReCastTaskViewHolder holder, InveTaskBean data, int index) {
    this.holder = holder;
    this.data = data;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    ReCastTaskViewHolder.onDetailClick(holder, data, index, view);
  }

  public static android.view.View.OnClickListener create(ReCastTaskViewHolder holder, InveTaskBean data, int index) {
    return new ReCastTaskDetailClickListener(holder, data, index);
  }
}
