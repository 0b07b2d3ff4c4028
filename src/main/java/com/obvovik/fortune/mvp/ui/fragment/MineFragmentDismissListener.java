/*
 * Forwards dialog button clicks to the static MineFragment.dismiss, which needs no fragment
 * instance.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.content.DialogInterface;

/**
 * Forwards dialog clicks to MineFragment#dismiss.
 */
@SuppressWarnings("all")
final class MineFragmentDismissListener implements DialogInterface.OnClickListener {
  /**
   * Because it holds no state, one shared instance serves every dialog, and getInstance always
   * returns it.
   */
  private static final MineFragmentDismissListener instance = new MineFragmentDismissListener();

  private MineFragmentDismissListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    MineFragment.dismiss(dialog, which);
  }
}
