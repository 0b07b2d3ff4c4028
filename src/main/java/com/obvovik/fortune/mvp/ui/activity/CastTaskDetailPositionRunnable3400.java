package com.obvovik.fortune.mvp.ui.activity;

/**
 * Runs CastTaskDetailActivity.onRowDelayed with the activity and the position captured at
 * creation.
 */
final class CastTaskDetailPositionRunnable3400 implements Runnable {
  private final CastTaskDetailActivity activity;

  private final int position;

  private CastTaskDetailPositionRunnable3400(CastTaskDetailActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static Runnable create(CastTaskDetailActivity activity, int position) {
    return new CastTaskDetailPositionRunnable3400(activity, position);
  }

  @Override
  public void run() {
    CastTaskDetailActivity.onRowDelayed(activity, position);
  }
}
