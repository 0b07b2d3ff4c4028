package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * Same shape as SplashUpgradeClickListener but routes to SplashActivity.onUpgradeCancelClick. Each of the
 * two must stay attached to its intended view.
 */
final class SplashUpgradeCancelListener implements android.view.View.OnClickListener {
  private final SplashActivity activity;

  private SplashUpgradeCancelListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    SplashActivity.onUpgradeCancelClick(activity, view);
  }

  /**
   * Returns a fresh listener per call; the activity stays strongly held until the view drops the
   * listener.
   */
  public static android.view.View.OnClickListener create(SplashActivity activity) {
    return new SplashUpgradeCancelListener(activity);
  }
}
