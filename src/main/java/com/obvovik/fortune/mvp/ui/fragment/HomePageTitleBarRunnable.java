/*
 * Wraps a call to HomePageFragment.setTitleBarHeight with a fixed fragment and position so it can
 * be posted or run later.
 */
package com.obvovik.fortune.mvp.ui.fragment;

/**
 * Runs HomePageFragment#setTitleBarHeight for the given position.
 */
@SuppressWarnings("all")
final class HomePageTitleBarRunnable implements Runnable {
  private final HomePageFragment fragment;

  /**
   * Stored at creation, so run() always uses the value passed to create, not a value read when it
   * executes.
   */
  private final int position;

  private HomePageTitleBarRunnable(
      HomePageFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static Runnable create(
      HomePageFragment fragment, int position) {
    return new HomePageTitleBarRunnable(fragment, position);
  }

  @Override
  public void run() {
    HomePageFragment.setTitleBarHeight(fragment, position);
  }
}
