/*
 * Turns an ItemChangeListener callback into a call to the static MineFragment.onUpdateCancel, for
 * the fragment captured at creation and the button that changed.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import com.obvovik.fortune.weight.dialog.ItemChangeListener;
import com.obvovik.fortune.weight.dialog.DialogButton;

/**
 * Forwards the dialog result to MineFragment#onUpdateCancel.
 */
@SuppressWarnings("all")
final class MineFragmentUpdateCancelListener implements ItemChangeListener {
  private final MineFragment fragment;

  private MineFragmentUpdateCancelListener(
      MineFragment fragment) {
    this.fragment = fragment;
  }

  public static ItemChangeListener create(
      MineFragment fragment) {
    return new MineFragmentUpdateCancelListener(fragment);
  }

  @Override
  public void onItemChange(DialogButton button) {
    // The button passes through as is, so onUpdateCancel sees exactly which DialogButton fired.
    MineFragment.onUpdateCancel(fragment, button);
  }
}
