/*
 * Passes a dialog click to the static MineFragment.onEnvironmentChosen, together with the fragment
 * captured at creation, the dialog and the chosen index.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards dialog clicks to MineFragment#onEnvironmentChosen.
 */
@SuppressWarnings("all")
final class MineFragmentEnvironmentChoiceListener implements DialogInterface.OnClickListener {
  private final MineFragment fragment;

  private MineFragmentEnvironmentChoiceListener(
      MineFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(
      MineFragment fragment) {
    return new MineFragmentEnvironmentChoiceListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The which index reaches MineFragment unchanged, so choice numbering is defined entirely on
    // that side.
    MineFragment.onEnvironmentChosen(fragment, dialog, which);
  }
}
