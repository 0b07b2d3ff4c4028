package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that passes its click to CastTaskDetailActivity.onBottomBarClick with the activity
 * it was made for.
 */
final class CastTaskDetailBottomBarClickListener implements View.OnClickListener {
  private final CastTaskDetailActivity activity;

  private CastTaskDetailBottomBarClickListener(CastTaskDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CastTaskDetailActivity activity) {
    return new CastTaskDetailBottomBarClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // One instance can serve several views. The view passed on is whichever one was clicked.
    CastTaskDetailActivity.onBottomBarClick(activity, view);
  }
}
