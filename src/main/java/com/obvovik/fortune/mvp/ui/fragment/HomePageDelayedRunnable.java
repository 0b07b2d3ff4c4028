package com.obvovik.fortune.mvp.ui.fragment;

/**
 * Runs HomePageFragment#getTabIndicator for the given position.
 */
@SuppressWarnings("all")
final class HomePageDelayedRunnable implements Runnable {
  /**
   * Strong reference keeps the fragment alive until the runnable is dropped.
   */
  private final HomePageFragment fragment;

  private final int position;

  private HomePageDelayedRunnable(
      HomePageFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static Runnable create(
      HomePageFragment fragment, int position) {
    return new HomePageDelayedRunnable(fragment, position);
  }

  @Override
  public void run() {
    // Position is fixed at creation, not read at run time.
    HomePageFragment.getTabIndicator(fragment, position);
  }
}
