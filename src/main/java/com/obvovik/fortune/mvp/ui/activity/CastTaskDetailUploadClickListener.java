package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that passes its click to CastTaskDetailActivity.onUploadDataClick with the activity
 * it was made for.
 */
final class CastTaskDetailUploadClickListener implements View.OnClickListener {
  private final CastTaskDetailActivity activity;

  private CastTaskDetailUploadClickListener(CastTaskDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CastTaskDetailActivity activity) {
    return new CastTaskDetailUploadClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // Holds nothing but the activity, so one instance can serve any number of views.
    CastTaskDetailActivity.onUploadDataClick(activity, view);
  }
}
