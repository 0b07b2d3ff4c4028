package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.weight.dialog.DialogButton;
import com.obvovik.fortune.weight.dialog.ItemChangeListener;

/**
 * Passes a dialog item change to UserInfoActivity.onLogoutConfirm, along with the activity the
 * listener was made for.
 */
final class UserInfoLogoutConfirmListener implements ItemChangeListener {
  private final UserInfoActivity activity;

  private UserInfoLogoutConfirmListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  public static ItemChangeListener create(UserInfoActivity activity) {
    return new UserInfoLogoutConfirmListener(activity);
  }

  @Override
  public void onItemChange(DialogButton button) {
    // No check of which button fired: any item change routed to this listener runs
    // onLogoutConfirm.
    UserInfoActivity.onLogoutConfirm(activity, button);
  }
}
