package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.weight.dialog.DialogButton;
import com.obvovik.fortune.weight.dialog.ItemChangeListener;

/**
 * Passes a dialog item change to UserInfoActivity.onItemSelected, which is a different handler
 * from the one UserInfoItemChangeListener3200 calls.
 */
final class UserInfoItemChangeListener3300 implements ItemChangeListener {
  private final UserInfoActivity activity;

  private UserInfoItemChangeListener3300(UserInfoActivity activity) {
    this.activity = activity;
  }

  public static ItemChangeListener create(UserInfoActivity activity) {
    return new UserInfoItemChangeListener3300(activity);
  }

  @Override
  public void onItemChange(DialogButton button) {
    UserInfoActivity.onItemSelected(activity, button);
  }
}
