package com.obvovik.fortune.mvp.ui.fragment;

import android.view.View;

/**
 * Click listener bound to one list position, forwarding the click to the enclosing adapter.
 */
final class TaskListClickListener implements View.OnClickListener {
  private final TaskListFragment$1 fragment;

  private final int position;

  private TaskListClickListener(TaskListFragment$1 fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(TaskListFragment$1 fragment, int position) {
    return new TaskListClickListener(fragment, position);
  }

  @Override
  public void onClick(View view) {
    // The position is fixed when the listener is made, not read from the view at click time.
    TaskListFragment$1.access$2200(fragment, position, view);
  }
}
