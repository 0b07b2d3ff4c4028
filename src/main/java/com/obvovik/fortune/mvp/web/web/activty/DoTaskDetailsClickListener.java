/*
 * Click listener that forwards each click to DoTaskWebActivity.onDetailsClick with the activity
 * captured by create() and the clicked view; the constructor is private, so create() is the only
 * way to build one.
 */
package com.obvovik.fortune.mvp.web.web.activty;

import android.view.View;

final class DoTaskDetailsClickListener implements View.OnClickListener {
  private final DoTaskWebActivity activity;

  private DoTaskDetailsClickListener(DoTaskWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    DoTaskWebActivity.onDetailsClick(activity, v);
  }

  public static View.OnClickListener create(DoTaskWebActivity activity) {
    return new DoTaskDetailsClickListener(activity);
  }
}
