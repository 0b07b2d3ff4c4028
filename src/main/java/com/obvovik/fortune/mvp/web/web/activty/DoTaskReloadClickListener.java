package com.obvovik.fortune.mvp.web.web.activty;

import android.view.View;

final class DoTaskReloadClickListener implements View.OnClickListener {
  private final DoTaskWebActivity activity;

  private DoTaskReloadClickListener(DoTaskWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    DoTaskWebActivity.onReloadClick(activity, p0);
  }

  public static View.OnClickListener create(DoTaskWebActivity activity) {
    return new DoTaskReloadClickListener(activity);
  }
}
