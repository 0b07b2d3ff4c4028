package com.obvovik.fortune.mvp.web.web.activty;

final class DoTaskHeightRunnable implements Runnable {
  private final DoTaskWebActivity activity;

  private final int height;

  private DoTaskHeightRunnable(DoTaskWebActivity activity, int height) {
    this.activity = activity;
    this.height = height;
  }

  @Override
  public void run() {
    DoTaskWebActivity.adjustSize(activity, height);
  }

  public static Runnable create(DoTaskWebActivity activity, int height) {
    return new DoTaskHeightRunnable(activity, height);
  }
}
