/*
 * Runnable that calls DoTaskWebActivity.adjustSize with the activity and status bar height fixed
 * when create() builds it, so it can be posted and run later without recomputing the height.
 */
package com.obvovik.fortune.mvp.web.web.activty;

final class DoTaskHeightRunnable implements Runnable {
  private final DoTaskWebActivity activity;

  /**
   * Height passed unchanged to adjustSize each time run() is called.
   */
  private final int statusBarHeight;

  private DoTaskHeightRunnable(DoTaskWebActivity activity, int statusBarHeight) {
    this.activity = activity;
    this.statusBarHeight = statusBarHeight;
  }

  @Override
  public void run() {
    DoTaskWebActivity.adjustSize(activity, statusBarHeight);
  }

  public static Runnable create(DoTaskWebActivity activity, int statusBarHeight) {
    return new DoTaskHeightRunnable(activity, statusBarHeight);
  }
}
