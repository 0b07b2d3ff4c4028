package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.weight.dialog.DialogButton;
import com.obvovik.fortune.weight.dialog.ItemChangeListener;

/**
 * Passes a dialog item change to CastTaskDetailActivity.onAbandonConfirm, along with the activity the
 * listener was made for.
 */
final class CastTaskDetailAbandonConfirmListener implements ItemChangeListener {
  private final CastTaskDetailActivity activity;

  private CastTaskDetailAbandonConfirmListener(CastTaskDetailActivity activity) {
    this.activity = activity;
  }

  public static ItemChangeListener create(CastTaskDetailActivity activity) {
    return new CastTaskDetailAbandonConfirmListener(activity);
  }

  @Override
  public void onItemChange(DialogButton button) {
    // The button is forwarded as received and never inspected here, so every button reaches
    // onAbandonConfirm.
    CastTaskDetailActivity.onAbandonConfirm(activity, button);
  }
}
