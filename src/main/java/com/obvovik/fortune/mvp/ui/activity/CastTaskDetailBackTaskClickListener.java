/*
 * Forwards a click on any view it is attached to into CastTaskDetailActivity.onRowAction, together
 * with the activity and the row position captured by create.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

final class CastTaskDetailBackTaskClickListener implements View.OnClickListener {
  private final CastTaskDetailActivity activity;

  /**
   * Set once at creation and never updated, so every click reports this same position.
   */
  private final int position;

  private CastTaskDetailBackTaskClickListener(CastTaskDetailActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static View.OnClickListener create(CastTaskDetailActivity activity, int position) {
    return new CastTaskDetailBackTaskClickListener(activity, position);
  }

  @Override
  public void onClick(View view) {
    CastTaskDetailActivity.onRowAction(activity, position, view);
  }
}
