package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that passes its click to CastTaskDetailActivity.onCancelClick with the activity
 * it was made for.
 */
final class CastTaskDetailClickListener3300 implements View.OnClickListener {
  private final CastTaskDetailActivity activity;

  private CastTaskDetailClickListener3300(CastTaskDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener instance bound to the given activity.
   */
  public static View.OnClickListener create(CastTaskDetailActivity activity) {
    return new CastTaskDetailClickListener3300(activity);
  }

  @Override
  public void onClick(View view) {
    CastTaskDetailActivity.onCancelClick(activity, view);
  }
}
