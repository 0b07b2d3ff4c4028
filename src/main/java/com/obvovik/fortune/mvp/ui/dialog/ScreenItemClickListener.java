package com.obvovik.fortune.mvp.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes a list item click to onProvinceItemClick with the same arguments.
 */
final class ScreenItemClickListener implements AdapterView.OnItemClickListener {
  private final ScreenDialogFragment fragment;

  private ScreenItemClickListener(ScreenDialogFragment fragment) {
    this.fragment = fragment;
  }

  public static AdapterView.OnItemClickListener create(ScreenDialogFragment fragment) {
    return new ScreenItemClickListener(fragment);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    fragment.onProvinceItemClick(parent, view, position, id);
  }
}
