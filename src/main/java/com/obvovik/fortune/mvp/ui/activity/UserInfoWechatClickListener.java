/*
 * Forwards each click to UserInfoActivity.onUserClick, passing the activity captured by create and
 * the clicked view.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

final class UserInfoWechatClickListener implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoWechatClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoWechatClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    UserInfoActivity.onUserClick(activity, view);
  }
}
