/*
 * Click listener that forwards each click to DoTaskWebActivity.onGoBackClick with the activity
 * captured by create() and the clicked view; the constructor is private, so create() is the only
 * way to build one.
 */
package com.obvovik.fortune.mvp.web.web.activty;

import android.view.View;

final class DoTaskGoBackClickListener implements View.OnClickListener {
  private final DoTaskWebActivity activity;

  private DoTaskGoBackClickListener(DoTaskWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    DoTaskWebActivity.onGoBackClick(activity, v);
  }

  public static View.OnClickListener create(DoTaskWebActivity activity) {
    return new DoTaskGoBackClickListener(activity);
  }
}
