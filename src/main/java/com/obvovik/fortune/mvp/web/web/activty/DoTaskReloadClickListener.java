/*
 * Click listener that forwards each click to DoTaskWebActivity.onReloadClick with the activity
 * captured by create() and the clicked view; the constructor is private, so create() is the only
 * way to build one.
 */
package com.obvovik.fortune.mvp.web.web.activty;

import android.view.View;

final class DoTaskReloadClickListener implements View.OnClickListener {
  private final DoTaskWebActivity activity;

  private DoTaskReloadClickListener(DoTaskWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    DoTaskWebActivity.onReloadClick(activity, v);
  }

  public static View.OnClickListener create(DoTaskWebActivity activity) {
    return new DoTaskReloadClickListener(activity);
  }
}
