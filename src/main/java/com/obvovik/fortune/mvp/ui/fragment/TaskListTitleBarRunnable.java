/*
 * Deferred task that, when run, calls TaskListFragment.setTitleBarHeight with the fragment and
 * position captured by create.
 */
package com.obvovik.fortune.mvp.ui.fragment;

final class TaskListTitleBarRunnable implements Runnable {
  private final TaskListFragment fragment;
  private final int position;

  private TaskListTitleBarRunnable(TaskListFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static Runnable create(TaskListFragment fragment, int position) {
    return new TaskListTitleBarRunnable(fragment, position);
  }

  @Override
  public void run() {
    // Both arguments are fixed at creation, so a late run still uses the original position.
    TaskListFragment.setTitleBarHeight(fragment, position);
  }
}
