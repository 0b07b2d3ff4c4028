/*
 * Wraps one prepared intent as a dialog button action. When clicked, it starts the intent's
 * activity in a new task with request code 110. If the launch is refused or no handler exists, it
 * shows a toast naming the target app.
 */
package com.obvovik.fortune.mvp.web.web.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.obvovik.fortune.utils.commonutils.ToastUtils;

final class ExternalLinkClickListener implements DialogInterface.OnClickListener {

  private final Intent intent;
  private final Activity activity;
  private final String appName;

  private ExternalLinkClickListener(Intent intent, Activity activity, String appName) {
    this.intent = intent;
    this.activity = activity;
    this.appName = appName;
  }

  public static DialogInterface.OnClickListener create(Intent intent, Activity activity, String appName) {
    return new ExternalLinkClickListener(intent, activity, appName);
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {

    try {
      // The flag and request code match the direct launch in WebConfigurator.openExternalUrl, so
      // both paths start the target the same way.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivityForResult(intent, 110);
    } catch (SecurityException | ActivityNotFoundException ex) {
      ToastUtils.show("打开" + appName + "失败");
    }
  }
}
