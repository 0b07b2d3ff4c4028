/*
 * Forwards every dialog key event to SplashActivity.onBackKey through one shared stateless
 * instance, and returns that method's result as whether the event was consumed.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
  private BackKeyListener() {}

  private static final BackKeyListener INSTANCE = new BackKeyListener();

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    return SplashActivity.onBackKey(dialog, keyCode, event);
  }

  public static DialogInterface.OnKeyListener getInstance() {
    return INSTANCE;
  }
}
