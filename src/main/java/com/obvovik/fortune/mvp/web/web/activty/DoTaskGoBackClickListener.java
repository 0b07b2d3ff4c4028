package com.obvovik.fortune.mvp.web.web.activty;

import android.view.View;

final class DoTaskGoBackClickListener implements View.OnClickListener {
  private final DoTaskWebActivity activity;

  private DoTaskGoBackClickListener(DoTaskWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    DoTaskWebActivity.onGoBackClick(activity, p0);
  }

  public static View.OnClickListener create(DoTaskWebActivity activity) {
    return new DoTaskGoBackClickListener(activity);
  }
}
