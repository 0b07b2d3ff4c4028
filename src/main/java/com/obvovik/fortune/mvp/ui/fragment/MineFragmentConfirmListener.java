/*
 * Routes a DialogInterface button click to the static MineFragment.onEnvironmentConfirm, along
 * with the fragment bound at creation, the dialog and the button index.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards dialog clicks to MineFragment#onEnvironmentConfirm.
 */
@SuppressWarnings("all")
final class MineFragmentConfirmListener implements DialogInterface.OnClickListener {
  private final MineFragment fragment;

  private MineFragmentConfirmListener(
      MineFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(
      MineFragment fragment) {
    return new MineFragmentConfirmListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The which value passes through unchanged, so MineFragment decides what each button index
    // means.
    MineFragment.onEnvironmentConfirm(fragment, dialog, which);
  }
}
