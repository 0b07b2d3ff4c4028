package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.weight.dialog.ItemChangeListener;
import com.obvovik.fortune.weight.dialog.DialogButton;

/**
 * Sends every item change to SplashActivity.onFirstDialogButton. SplashSecondCallback is identical
 * except that it calls onSecondDialogButton.
 */
final class SplashFirstCallback implements ItemChangeListener {
  private final SplashActivity activity;

  private SplashFirstCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChange(DialogButton item) {
    SplashActivity.onFirstDialogButton(activity, item);
  }

  public static ItemChangeListener create(SplashActivity activity) {
    return new SplashFirstCallback(activity);
  }
}
