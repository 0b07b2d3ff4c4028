/*
 * Takes the screen dialog's confirm callback and passes the chosen mode and type unchanged to
 * TaskFilterDetailActivity.applyScreenFilter, together with the activity captured in create.
 */
package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.mvp.ui.dialog.ScreenDialogFragment;

final class TaskFilterDetailScreenListener implements ScreenDialogFragment.OnScreenListener {
  /**
   * Held for as long as the dialog keeps this listener.
   */
  private final TaskFilterDetailActivity activity;

  private TaskFilterDetailScreenListener(TaskFilterDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScreenConfirm(int mode, int type) {
    TaskFilterDetailActivity.applyScreenFilter(activity, mode, type);
  }

  public static ScreenDialogFragment.OnScreenListener create(TaskFilterDetailActivity activity) {
    return new TaskFilterDetailScreenListener(activity);
  }
}
