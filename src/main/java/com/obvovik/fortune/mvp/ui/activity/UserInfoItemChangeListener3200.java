package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.weight.dialog.DialogButton;
import com.obvovik.fortune.weight.dialog.ItemChangeListener;

/**
 * Passes a dialog item change to UserInfoActivity.onItemChanged, along with the activity the
 * listener was made for.
 */
final class UserInfoItemChangeListener3200 implements ItemChangeListener {
  private final UserInfoActivity activity;

  private UserInfoItemChangeListener3200(UserInfoActivity activity) {
    this.activity = activity;
  }

  public static ItemChangeListener create(UserInfoActivity activity) {
    return new UserInfoItemChangeListener3200(activity);
  }

  @Override
  public void onItemChange(DialogButton button) {
    UserInfoActivity.onItemChanged(activity, button);
  }
}
