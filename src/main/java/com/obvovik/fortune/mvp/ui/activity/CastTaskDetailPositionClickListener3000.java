package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that calls CastTaskDetailActivity.onRowAction with the row position fixed at
 * creation.
 */
final class CastTaskDetailPositionClickListener3000 implements View.OnClickListener {
  private final CastTaskDetailActivity activity;

  private final int position;

  private CastTaskDetailPositionClickListener3000(CastTaskDetailActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static View.OnClickListener create(CastTaskDetailActivity activity, int position) {
    return new CastTaskDetailPositionClickListener3000(activity, position);
  }

  @Override
  public void onClick(View view) {
    CastTaskDetailActivity.onRowAction(activity, position, view);
  }
}
