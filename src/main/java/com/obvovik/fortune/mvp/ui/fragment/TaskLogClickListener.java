/*
 * Click listener bound to one TaskLogFragment and one tab position; each click goes to the
 * fragment's static onTabClick with those values and the clicked view.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.view.View;

final class TaskLogClickListener implements View.OnClickListener {
  private final TaskLogFragment fragment;

  private final int position;

  private TaskLogClickListener(TaskLogFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(TaskLogFragment fragment, int position) {
    return new TaskLogClickListener(fragment, position);
  }

  @Override
  public void onClick(View view) {
    TaskLogFragment.onTabClick(fragment, position, view);
  }
}
