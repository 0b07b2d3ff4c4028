package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that passes its click to UserInfoActivity.onRefreshedWechatClick with the activity it
 * was made for.
 */
final class UserInfoRefreshedWechatClickListener implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoRefreshedWechatClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoRefreshedWechatClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // The handler is static and takes the activity explicitly; this listener keeps that activity
    // reachable while attached.
    UserInfoActivity.onRefreshedWechatClick(activity, view);
  }
}
