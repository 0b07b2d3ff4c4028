package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.weight.dialog.DialogButton;
import com.obvovik.fortune.weight.dialog.ItemChangeListener;

/**
 * Passes a dialog item change to CastTaskDetailActivity.onItemChanged, along with the activity the
 * listener was made for.
 */
final class CastTaskDetailItemChangeListener3100 implements ItemChangeListener {
  private final CastTaskDetailActivity activity;

  private CastTaskDetailItemChangeListener3100(CastTaskDetailActivity activity) {
    this.activity = activity;
  }

  public static ItemChangeListener create(CastTaskDetailActivity activity) {
    return new CastTaskDetailItemChangeListener3100(activity);
  }

  @Override
  public void onItemChange(DialogButton button) {
    CastTaskDetailActivity.onItemChanged(activity, button);
  }
}
