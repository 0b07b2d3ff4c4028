/*
 * Finishes the given activity when run. WebCallbackHandler posts it to the UI thread so the finish
 * happens there.
 */
package com.obvovik.fortune.mvp.web.web.jsbridge;

import android.app.Activity;

final class FinishActivityTask implements Runnable {

  private final Activity activity;

  private FinishActivityTask(Activity activity) {
    this.activity = activity;
  }

  public static Runnable create(Activity activity) {
    return new FinishActivityTask(activity);
  }

  @Override
  public void run() {
    activity.finish();
  }
}
