/*
 * Deferred task that, when run, calls TaskRecordFragment.setTitleHeight with the fragment and
 * position captured by create.
 */
package com.obvovik.fortune.mvp.ui.fragment;

final class TaskRecordTitleRunnable implements Runnable {
  private final TaskRecordFragment fragment;

  private final int position;

  private TaskRecordTitleRunnable(TaskRecordFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static Runnable create(TaskRecordFragment fragment, int position) {
    return new TaskRecordTitleRunnable(fragment, position);
  }

  @Override
  public void run() {
    // Both arguments are fixed at creation, so a late run still uses the original position.
    TaskRecordFragment.setTitleHeight(fragment, position);
  }
}
