/*
 * Passes each time chosen in the picker, with its Date and the view the callback supplies, to
 * UserInfoActivity.onDateSet for the activity given to create.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

final class UserInfoDateSetListener implements OnTimeSelectListener {
  private final UserInfoActivity activity;

  private UserInfoDateSetListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  public static OnTimeSelectListener create(UserInfoActivity activity) {
    return new UserInfoDateSetListener(activity);
  }

  @Override
  public void onTimeSelect(Date date, View view) {
    UserInfoActivity.onDateSet(activity, date, view);
  }
}
