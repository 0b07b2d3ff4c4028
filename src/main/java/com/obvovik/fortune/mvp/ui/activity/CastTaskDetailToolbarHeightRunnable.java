/*
 * Calls CastTaskDetailActivity.onRowDelayed with the activity and position captured at creation
 * each time it is run, on whatever thread runs it, since run does no thread switching of its own.
 */
package com.obvovik.fortune.mvp.ui.activity;

final class CastTaskDetailToolbarHeightRunnable implements Runnable {
  private final CastTaskDetailActivity activity;

  private final int position;

  private CastTaskDetailToolbarHeightRunnable(CastTaskDetailActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static Runnable create(CastTaskDetailActivity activity, int position) {
    return new CastTaskDetailToolbarHeightRunnable(activity, position);
  }

  @Override
  public void run() {
    CastTaskDetailActivity.onRowDelayed(activity, position);
  }
}
