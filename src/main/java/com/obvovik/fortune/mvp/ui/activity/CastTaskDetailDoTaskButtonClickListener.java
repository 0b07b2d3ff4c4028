/*
 * Each row needs its own instance, because the position is final and is fixed when the listener is
 * created.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that calls CastTaskDetailActivity.onDoTaskClick with the row position fixed at
 * creation.
 */
final class CastTaskDetailDoTaskButtonClickListener implements View.OnClickListener {
  private final CastTaskDetailActivity activity;

  private final int position;

  private CastTaskDetailDoTaskButtonClickListener(CastTaskDetailActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static View.OnClickListener create(CastTaskDetailActivity activity, int position) {
    return new CastTaskDetailDoTaskButtonClickListener(activity, position);
  }

  @Override
  public void onClick(View view) {
    // Holds no logic of its own; the activity reference stays alive for as long as the view keeps
    // this listener.
    CastTaskDetailActivity.onDoTaskClick(activity, position, view);
  }
}
