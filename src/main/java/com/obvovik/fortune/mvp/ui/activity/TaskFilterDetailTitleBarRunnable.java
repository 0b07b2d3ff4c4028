/*
 * Wraps a call to TaskFilterDetailActivity.setTitleBarHeight with a fixed activity and position,
 * so it can be posted and run later.
 */
package com.obvovik.fortune.mvp.ui.activity;

final class TaskFilterDetailTitleBarRunnable implements Runnable {
  private final TaskFilterDetailActivity activity;

  /**
   * Copied at creation, so a later change to the caller's position variable does not affect this
   * run.
   */
  private final int position;

  private TaskFilterDetailTitleBarRunnable(TaskFilterDetailActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void run() {
    TaskFilterDetailActivity.setTitleBarHeight(activity, position);
  }

  public static Runnable create(TaskFilterDetailActivity activity, int position) {
    return new TaskFilterDetailTitleBarRunnable(activity, position);
  }
}
