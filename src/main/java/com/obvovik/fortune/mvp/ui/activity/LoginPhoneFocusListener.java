package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * Passes focus changes, with the view and whether it gained focus, to
 * LoginActivity.onPhoneFocusChange.
 */
final class LoginPhoneFocusListener implements View.OnFocusChangeListener {
  private final LoginActivity activity;

  private LoginPhoneFocusListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnFocusChangeListener create(LoginActivity activity) {
    return new LoginPhoneFocusListener(activity);
  }

  @Override
  public void onFocusChange(View view, boolean flag) {
    // Called on every focus change of its field, so the phone clear icon follows focus in both
    // directions.
    LoginActivity.onPhoneFocusChange(activity, view, flag);
  }
}
