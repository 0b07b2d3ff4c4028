package com.obvovik.fortune.mvp.ui.activity;

/**
 * Runs UserInfoActivity.setToolbarHeight with the activity and the position fixed when it was
 * created.
 */
final class UserInfoToolbarHeightRunnable implements Runnable {
  private final UserInfoActivity activity;

  private final int position;

  private UserInfoToolbarHeightRunnable(UserInfoActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  /**
   * The position is copied in when created, so later changes in the caller do not affect the run.
   */
  public static Runnable create(UserInfoActivity activity, int position) {
    return new UserInfoToolbarHeightRunnable(activity, position);
  }

  @Override
  public void run() {
    // Each run repeats the same call with the same activity and position, so running it twice
    // makes the identical call twice.
    UserInfoActivity.setToolbarHeight(activity, position);
  }
}
