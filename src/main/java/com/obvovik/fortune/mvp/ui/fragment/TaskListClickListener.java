/*
 * Holds a TaskListFragment and a tab position fixed at creation, and on each click passes both,
 * with the clicked view, to the fragment's static onTabClick.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.view.View;

/**
 * Click listener bound to one tab position, forwarding the click to TaskListFragment.
 */
final class TaskListClickListener implements View.OnClickListener {
  private final TaskListFragment fragment;

  private final int position;

  private TaskListClickListener(TaskListFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(TaskListFragment fragment, int position) {
    return new TaskListClickListener(fragment, position);
  }

  @Override
  public void onClick(View view) {
    // The position never changes, so one listener always reports the same tab.
    TaskListFragment.onTabClick(fragment, position, view);
  }
}
