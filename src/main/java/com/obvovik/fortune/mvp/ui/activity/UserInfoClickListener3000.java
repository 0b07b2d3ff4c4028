package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that calls UserInfoActivity.onUserClick with the activity given to create.
 */
final class UserInfoClickListener3000 implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoClickListener3000(UserInfoActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoClickListener3000(activity);
  }

  @Override
  public void onClick(View view) {
    UserInfoActivity.onUserClick(activity, view);
  }
}
