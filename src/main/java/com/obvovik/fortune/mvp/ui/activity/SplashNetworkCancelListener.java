package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.weight.dialog.ItemChangeListener;
import com.obvovik.fortune.weight.dialog.DialogButton;

/**
 * Mirror of SplashNetworkSettingsListener. The only difference is the target,
 * SplashActivity.onNetworkCancelClick, so swapping the two swaps their behaviour.
 */
final class SplashNetworkCancelListener implements ItemChangeListener {
  private final SplashActivity activity;

  private SplashNetworkCancelListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChange(DialogButton item) {
    // No check on the item: every change from whichever dialog button holds this listener runs
    // onNetworkCancelClick, and the item goes on untouched.
    SplashActivity.onNetworkCancelClick(activity, item);
  }

  public static ItemChangeListener create(SplashActivity activity) {
    return new SplashNetworkCancelListener(activity);
  }
}
