package com.obvovik.fortune.mvp.ui.activity;

import com.yanzhenjie.permission.g;
import com.yanzhenjie.permission.i;

/**
 * Routes callback a to SplashActivity.onPermissionResult with both arguments unchanged. It holds a
 * strong reference to the activity.
 */
final class SplashPermissionListener implements i {
  private final SplashActivity activity;

  private SplashPermissionListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(int requestCode, g deniedPermissions) {
    SplashActivity.onPermissionResult(activity, requestCode, deniedPermissions);
  }

  public static i create(SplashActivity activity) {
    return new SplashPermissionListener(activity);
  }
}
