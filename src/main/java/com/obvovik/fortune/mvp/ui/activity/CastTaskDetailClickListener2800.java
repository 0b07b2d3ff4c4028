package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that passes its click to CastTaskDetailActivity.onSubmitClick with the activity
 * it was made for.
 */
final class CastTaskDetailClickListener2800 implements View.OnClickListener {
  private final CastTaskDetailActivity activity;

  private CastTaskDetailClickListener2800(CastTaskDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CastTaskDetailActivity activity) {
    return new CastTaskDetailClickListener2800(activity);
  }

  @Override
  public void onClick(View view) {
    CastTaskDetailActivity.onSubmitClick(activity, view);
  }
}
