package com.obvovik.fortune.mvp.web.web.jsbridge;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the native task detail for a page's request. It runs on the UI thread.
 */
final class TaskDetailTask implements Runnable {

  private final String type;
  private final String gaoeId;
  private final String applyId;

  private TaskDetailTask(String type, String gaoeId,String applyId) {
    this.type = type;
    this.gaoeId = gaoeId;
    this.applyId = applyId;
  }

  public static Runnable create(String type, String gaoeId,String applyId) {
    return new TaskDetailTask(type, gaoeId, applyId);
  }

  @Override
  public void run() {
    // A missing type, or a gaoeId that is null or "0", opens nothing.
    if (TextUtils.isEmpty(type) || gaoeId == null || "0".equals(gaoeId)) {
    } else {
      // A missing apply id opens the task as not yet applied for (0, as the detail reads it); a
      // page that passes an id that is not a number opens nothing.
      try {
        ARouter.getInstance()
                .build("/task/detail")
                .withInt("task_detail_gaoe_id",Integer.parseInt(gaoeId))
                .withInt("task_detail_type",Integer.valueOf(type))
                .withInt("task_detail_apply_id",TextUtils.isEmpty(applyId) ? 0 : Integer.valueOf(applyId))
                .navigation();
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
  }
}
