package com.obvovik.fortune.mvp.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles item clicks, not selections, and passes them to onCircleItemClick with the same
 * arguments.
 */
final class CircleItemClickListener implements AdapterView.OnItemClickListener {
  /**
   * Held strongly for as long as the list keeps this listener.
   */
  private final ScreenDialogFragment fragment;

  private CircleItemClickListener(ScreenDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The constructor is private, so this factory is the only way to build one.
   */
  public static AdapterView.OnItemClickListener create(ScreenDialogFragment fragment) {
    return new CircleItemClickListener(fragment);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    fragment.onCircleItemClick(parent, view, position, id);
  }
}
