package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * Passes focus changes, with the view and whether it gained focus, to
 * LoginActivity.onFocusChangedOne.
 */
final class LoginFocusChangeListener2200 implements View.OnFocusChangeListener {
  private final LoginActivity activity;

  private LoginFocusChangeListener2200(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnFocusChangeListener create(LoginActivity activity) {
    return new LoginFocusChangeListener2200(activity);
  }

  @Override
  public void onFocusChange(View view, boolean flag) {
    LoginActivity.onFocusChangedOne(activity, view, flag);
  }
}
