/*
 * Ties a MainActivity and a fixed tab position together when the listener is created, so each
 * click reaches MainActivity.onTabClick with that activity, that position and the clicked view.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

final class MainActivityClickListener implements android.view.View.OnClickListener {
  private final MainActivity activity;

  /**
   * Set once in create, so one listener per tab carries its own index.
   */
  private final int position;

  private MainActivityClickListener(MainActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    MainActivity.onTabClick(activity, position, view);
  }

  public static android.view.View.OnClickListener create(MainActivity activity, int position) {
    return new MainActivityClickListener(activity, position);
  }
}
