package com.obvovik.fortune.mvp.ui.fragment;

import com.obvovik.fortune.weight.dialog.ItemChangeListener;
import com.obvovik.fortune.weight.dialog.DialogButton;

/**
 * Forwards the dialog result to MineFragment#callback.
 */
@SuppressWarnings("all")
final class MineFragmentCallback implements ItemChangeListener {
  /**
   * Holds the fragment strongly while the dialog keeps the listener.
   */
  private final MineFragment fragment;

  private MineFragmentCallback(
      MineFragment fragment) {
    this.fragment = fragment;
  }

  public static ItemChangeListener create(
      MineFragment fragment) {
    return new MineFragmentCallback(fragment);
  }

  @Override
  public void onItemChange(DialogButton button) {
    // Passes the pressed button on unchanged.
    MineFragment.callback(fragment, button);
  }
}
