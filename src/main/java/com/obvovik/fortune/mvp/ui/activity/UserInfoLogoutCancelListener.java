package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.weight.dialog.DialogButton;
import com.obvovik.fortune.weight.dialog.ItemChangeListener;

/**
 * Passes a dialog item change to UserInfoActivity.onItemSelected, which is a different handler
 * from the one UserInfoLogoutConfirmListener calls.
 */
final class UserInfoLogoutCancelListener implements ItemChangeListener {
  private final UserInfoActivity activity;

  private UserInfoLogoutCancelListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  public static ItemChangeListener create(UserInfoActivity activity) {
    return new UserInfoLogoutCancelListener(activity);
  }

  @Override
  public void onItemChange(DialogButton button) {
    // Whatever button the dialog reports is forwarded unchanged; deciding what that button means
    // is up to onItemSelected.
    UserInfoActivity.onItemSelected(activity, button);
  }
}
