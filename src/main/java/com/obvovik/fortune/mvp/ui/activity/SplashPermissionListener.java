package com.obvovik.fortune.mvp.ui.activity;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

/**
 * Routes showRequestPermissionRationale to SplashActivity.onPermissionRationale with both arguments unchanged. It holds a
 * strong reference to the activity.
 */
final class SplashPermissionListener implements RationaleListener {
  private final SplashActivity activity;

  private SplashPermissionListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void showRequestPermissionRationale(int requestCode, Rationale deniedPermissions) {
    SplashActivity.onPermissionRationale(activity, requestCode, deniedPermissions);
  }

  public static RationaleListener create(SplashActivity activity) {
    return new SplashPermissionListener(activity);
  }
}
