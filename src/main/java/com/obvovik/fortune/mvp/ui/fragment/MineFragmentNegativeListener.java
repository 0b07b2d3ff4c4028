package com.obvovik.fortune.mvp.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards dialog clicks to MineFragment#NegativeListener.
 */
@SuppressWarnings("all")
final class MineFragmentNegativeListener implements DialogInterface.OnClickListener {
  /**
   * Strong reference while the dialog holds this listener.
   */
  private final MineFragment fragment;

  private MineFragmentNegativeListener(
      MineFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(
      MineFragment fragment) {
    return new MineFragmentNegativeListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog and button index pass through unchanged.
    MineFragment.NegativeListener(fragment, dialog, which);
  }
}
