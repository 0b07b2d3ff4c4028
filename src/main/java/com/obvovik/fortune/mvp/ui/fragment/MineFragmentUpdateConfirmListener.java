/*
 * Binds a fragment, a key and a value at creation time and, when the dialog button changes, hands
 * all three plus the button to the static MineFragment.onUpdateConfirm.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import com.obvovik.fortune.weight.dialog.ItemChangeListener;
import com.obvovik.fortune.weight.dialog.DialogButton;

/**
 * Forwards the dialog result, together with a key and value, to MineFragment#onUpdateConfirm.
 */
@SuppressWarnings("all")
final class MineFragmentUpdateConfirmListener implements ItemChangeListener {
  private final MineFragment fragment;

  /**
   * The key and value are fixed per listener, so a different pair needs a new listener from
   * create.
   */
  private final String key;

  private final String value;

  private MineFragmentUpdateConfirmListener(
      MineFragment fragment, String key, String value) {
    this.fragment = fragment;
    this.key = key;
    this.value = value;
  }

  public static ItemChangeListener create(
      MineFragment fragment, java.lang.String key, java.lang.String value) {
    return new MineFragmentUpdateConfirmListener(fragment, key, value);
  }

  @Override
  public void onItemChange(DialogButton button) {
    // The argument order here is fragment, key, value, then button; it must match the order in the
    // onUpdateConfirm signature.
    MineFragment.onUpdateConfirm(fragment, key, value, button);
  }
}
