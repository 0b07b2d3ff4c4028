/*
 * Adapts the dialog's ItemChangeListener callback to a static SplashActivity handler, passing the
 * activity captured by create along with the changed DialogButton.
 */
package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.weight.dialog.ItemChangeListener;
import com.obvovik.fortune.weight.dialog.DialogButton;

/**
 * Sends every item change to SplashActivity.onNetworkSettingsClick. SplashNetworkCancelListener is identical
 * except that it calls onNetworkCancelClick.
 */
final class SplashNetworkSettingsListener implements ItemChangeListener {
  /**
   * Held strongly, so the activity stays reachable for as long as the dialog keeps this listener.
   */
  private final SplashActivity activity;

  private SplashNetworkSettingsListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChange(DialogButton item) {
    SplashActivity.onNetworkSettingsClick(activity, item);
  }

  public static ItemChangeListener create(SplashActivity activity) {
    return new SplashNetworkSettingsListener(activity);
  }
}
