package com.obvovik.fortune.mvp.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles item clicks, not selections, and passes them to onCitiesItemClick with the same
 * arguments.
 */
final class ScreenItemSelectListener implements AdapterView.OnItemClickListener {
  private final ScreenDialogFragment fragment;

  private ScreenItemSelectListener(ScreenDialogFragment fragment) {
    this.fragment = fragment;
  }

  public static AdapterView.OnItemClickListener create(ScreenDialogFragment fragment) {
    return new ScreenItemSelectListener(fragment);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    fragment.onCitiesItemClick(parent, view, position, id);
  }
}
