package com.obvovik.fortune.mvp.ui.activity;

/**
 * Runs UserInfoActivity.onDelayedItem with the activity and the position fixed when it was
 * created.
 */
final class UserInfoRunnable3100 implements Runnable {
  private final UserInfoActivity activity;

  private final int position;

  private UserInfoRunnable3100(UserInfoActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  /**
   * The position is copied in when created, so later changes in the caller do not affect the run.
   */
  public static Runnable create(UserInfoActivity activity, int position) {
    return new UserInfoRunnable3100(activity, position);
  }

  @Override
  public void run() {
    UserInfoActivity.onDelayedItem(activity, position);
  }
}
