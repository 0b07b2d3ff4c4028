/*
 * Adapts an AdDialog ad-click callback to the static HomePageFragment.onAdClick. It passes along
 * the fragment captured at creation together with the clicked view and ad info.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.view.View;

import com.obvovik.fortune.mvp.ui.dialog.addialog.AdDialog;
import com.obvovik.fortune.mvp.ui.dialog.addialog.bean.AdInfo;

/**
 * Forwards ad clicks to HomePageFragment#onAdClick.
 */
@SuppressWarnings("all")
final class HomePageAdClickListener implements AdDialog.OnAdClickListener {
  private final HomePageFragment fragment;

  private HomePageAdClickListener(
      HomePageFragment fragment) {
    this.fragment = fragment;
  }

  public static AdDialog.OnAdClickListener create(
      HomePageFragment fragment) {
    return new HomePageAdClickListener(fragment);
  }

  @Override
  public void onAdClick(View view, AdInfo info) {
    // The fragment goes in as the first argument, so each click reaches the exact instance this
    // adapter was built for.
    HomePageFragment.onAdClick(fragment, view, info);
  }
}
