/*
 * Binds MainActivity's content frame, its bottom tab bar, and the icon and text of each of the
 * four tabs to the activity's fields. Only lookups happen here; the tab click listeners are
 * attached by MainActivity.initTabs. unbind nulls the same fields once.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.flContent = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'flContent'", FrameLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.ivIconHomePage = Utils.findRequiredViewAsType(source, R.id.tab_home_page_img, "field 'ivIconHomePage'", ImageView.class);
    target.tvHomePage = Utils.findRequiredViewAsType(source, R.id.tab_home_page_text, "field 'tvHomePage'", TextView.class);
    target.ivIconTaskList = Utils.findRequiredViewAsType(source, R.id.tab_task_list_img, "field 'ivIconTaskList'", ImageView.class);
    target.tvTaskList = Utils.findRequiredViewAsType(source, R.id.tab_task_list_text, "field 'tvTaskList'", TextView.class);
    target.ivIconTaskRecord = Utils.findRequiredViewAsType(source, R.id.tab_task_record_img, "field 'ivIconTaskRecord'", ImageView.class);
    target.tvTaskListRecord = Utils.findRequiredViewAsType(source, R.id.tab_task_record_text, "field 'tvTaskListRecord'", TextView.class);
    target.ivIconMine = Utils.findRequiredViewAsType(source, R.id.tab_mine_img, "field 'ivIconMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tab_mine_text, "field 'tvMine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.llBottom = null;
    target.ivIconHomePage = null;
    target.tvHomePage = null;
    target.ivIconTaskList = null;
    target.tvTaskList = null;
    target.ivIconTaskRecord = null;
    target.tvTaskListRecord = null;
    target.ivIconMine = null;
    target.tvMine = null;
  }
}
