package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that passes its click to CastTaskDetailActivity.onRecordClick with the activity
 * it was made for.
 */
final class CastTaskDetailClickListener2700 implements View.OnClickListener {
  private final CastTaskDetailActivity activity;

  private CastTaskDetailClickListener2700(CastTaskDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CastTaskDetailActivity activity) {
    return new CastTaskDetailClickListener2700(activity);
  }

  @Override
  public void onClick(View view) {
    CastTaskDetailActivity.onRecordClick(activity, view);
  }
}
