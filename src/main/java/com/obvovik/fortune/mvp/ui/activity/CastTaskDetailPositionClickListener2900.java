package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that calls CastTaskDetailActivity.onRowClick with the row position fixed at
 * creation.
 */
final class CastTaskDetailPositionClickListener2900 implements View.OnClickListener {
  private final CastTaskDetailActivity activity;

  private final int position;

  private CastTaskDetailPositionClickListener2900(CastTaskDetailActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static View.OnClickListener create(CastTaskDetailActivity activity, int position) {
    return new CastTaskDetailPositionClickListener2900(activity, position);
  }

  @Override
  public void onClick(View view) {
    CastTaskDetailActivity.onRowClick(activity, position, view);
  }
}
