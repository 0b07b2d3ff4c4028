package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * Forwards clicks and the clicked view to SplashActivity.onUpgradeClick. The activity stays
 * referenced while the listener is attached.
 */
final class SplashUpgradeClickListener implements android.view.View.OnClickListener {
  private final SplashActivity activity;

  private SplashUpgradeClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    SplashActivity.onUpgradeClick(activity, view);
  }

  /**
   * A new instance per call; attaching one to two views sends both views' clicks to
   * onUpgradeClick.
   */
  public static android.view.View.OnClickListener create(SplashActivity activity) {
    return new SplashUpgradeClickListener(activity);
  }
}
