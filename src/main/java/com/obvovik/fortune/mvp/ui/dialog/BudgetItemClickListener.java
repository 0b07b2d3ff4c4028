/*
 * Adapts a list's item-click callback to the owning fragment and holds only that fragment;
 * instances come from create because the constructor is private.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes a list item click to onBudgetItemClick with the same arguments.
 */
final class BudgetItemClickListener implements AdapterView.OnItemClickListener {
  private final ScreenDialogFragment fragment;

  private BudgetItemClickListener(ScreenDialogFragment fragment) {
    this.fragment = fragment;
  }

  public static AdapterView.OnItemClickListener create(ScreenDialogFragment fragment) {
    return new BudgetItemClickListener(fragment);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    fragment.onBudgetItemClick(parent, view, position, id);
  }
}
