package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * Passes focus changes, with the view and whether it gained focus, to
 * LoginActivity.onFocusChangedTwo.
 */
final class LoginFocusChangeListener2300 implements View.OnFocusChangeListener {
  private final LoginActivity activity;

  private LoginFocusChangeListener2300(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnFocusChangeListener create(LoginActivity activity) {
    return new LoginFocusChangeListener2300(activity);
  }

  @Override
  public void onFocusChange(View view, boolean flag) {
    LoginActivity.onFocusChangedTwo(activity, view, flag);
  }
}
