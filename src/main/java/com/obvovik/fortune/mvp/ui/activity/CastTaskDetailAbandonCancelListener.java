package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.weight.dialog.DialogButton;
import com.obvovik.fortune.weight.dialog.ItemChangeListener;

/**
 * Passes a dialog item change to CastTaskDetailActivity.onItemSelected, which is a different
 * handler from the one CastTaskDetailAbandonConfirmListener calls.
 */
final class CastTaskDetailAbandonCancelListener implements ItemChangeListener {
  /**
   * Keeps a strong reference to the activity for as long as this listener is reachable.
   */
  private final CastTaskDetailActivity activity;

  private CastTaskDetailAbandonCancelListener(CastTaskDetailActivity activity) {
    this.activity = activity;
  }

  public static ItemChangeListener create(CastTaskDetailActivity activity) {
    return new CastTaskDetailAbandonCancelListener(activity);
  }

  @Override
  public void onItemChange(DialogButton button) {
    // The button is passed through unchanged. Deciding what it means is left to onItemSelected.
    CastTaskDetailActivity.onItemSelected(activity, button);
  }
}
