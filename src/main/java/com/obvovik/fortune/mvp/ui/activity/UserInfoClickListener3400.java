package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that passes its click to UserInfoActivity.onLoginOutClick with the activity it
 * was made for.
 */
final class UserInfoClickListener3400 implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoClickListener3400(UserInfoActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoClickListener3400(activity);
  }

  @Override
  public void onClick(View view) {
    UserInfoActivity.onLoginOutClick(activity, view);
  }
}
