package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.weight.dialog.ItemChangeListener;
import com.obvovik.fortune.weight.dialog.DialogButton;

/**
 * Mirror of SplashFirstCallback. The only difference is the target,
 * SplashActivity.onSecondDialogButton, so swapping the two swaps their behaviour.
 */
final class SplashSecondCallback implements ItemChangeListener {
  private final SplashActivity activity;

  private SplashSecondCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChange(DialogButton item) {
    SplashActivity.onSecondDialogButton(activity, item);
  }

  public static ItemChangeListener create(SplashActivity activity) {
    return new SplashSecondCallback(activity);
  }
}
