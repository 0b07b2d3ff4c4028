package com.obvovik.fortune.mvp.ui.activity;

/**
 * The position is captured at creation, not read when run() executes. The runnable keeps the
 * activity referenced until it is dropped.
 */
final class TaskFilterDetailRunnable implements Runnable {
  private final TaskFilterDetailActivity activity;

  private final int position;

  private TaskFilterDetailRunnable(TaskFilterDetailActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void run() {
    TaskFilterDetailActivity.selectFilter(activity, position);
  }

  public static Runnable create(TaskFilterDetailActivity activity, int position) {
    return new TaskFilterDetailRunnable(activity, position);
  }
}
