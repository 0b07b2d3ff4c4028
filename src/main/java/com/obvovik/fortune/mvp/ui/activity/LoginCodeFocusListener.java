package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * Passes focus changes, with the view and whether it gained focus, to
 * LoginActivity.onCodeFocusChange.
 */
final class LoginCodeFocusListener implements View.OnFocusChangeListener {
  private final LoginActivity activity;

  private LoginCodeFocusListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnFocusChangeListener create(LoginActivity activity) {
    return new LoginCodeFocusListener(activity);
  }

  @Override
  public void onFocusChange(View view, boolean flag) {
    // Runs on both gaining and losing focus; the flag is passed on so the handler can hide the
    // icon as well as show it.
    LoginActivity.onCodeFocusChange(activity, view, flag);
  }
}
