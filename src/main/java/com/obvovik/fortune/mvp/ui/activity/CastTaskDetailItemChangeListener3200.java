package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.weight.dialog.DialogButton;
import com.obvovik.fortune.weight.dialog.ItemChangeListener;

/**
 * Passes a dialog item change to CastTaskDetailActivity.onItemSelected, which is a different
 * handler from the one listener 3100 calls.
 */
final class CastTaskDetailItemChangeListener3200 implements ItemChangeListener {
  private final CastTaskDetailActivity activity;

  private CastTaskDetailItemChangeListener3200(CastTaskDetailActivity activity) {
    this.activity = activity;
  }

  public static ItemChangeListener create(CastTaskDetailActivity activity) {
    return new CastTaskDetailItemChangeListener3200(activity);
  }

  @Override
  public void onItemChange(DialogButton button) {
    CastTaskDetailActivity.onItemSelected(activity, button);
  }
}
