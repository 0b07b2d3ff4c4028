package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that passes its click to CastTaskDetailActivity.onStepPictureClick with the activity
 * it was made for.
 */
final class CastTaskDetailPictureClickListener implements View.OnClickListener {
  private final CastTaskDetailActivity activity;

  private CastTaskDetailPictureClickListener(CastTaskDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener instance bound to the given activity.
   */
  public static View.OnClickListener create(CastTaskDetailActivity activity) {
    return new CastTaskDetailPictureClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // This listener carries no per-picture data. Anything the handler needs must come from the
    // clicked view.
    CastTaskDetailActivity.onStepPictureClick(activity, view);
  }
}
