/*
 * Looks up TaskRecordFragment's title, tab indicator and ViewPager by id under a source view and
 * assigns them to the fragment's fields; unbind clears them. The constructor must run before
 * initData reads these fields.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;
import com.obvovik.fortune.weight.magiciIndicator.MagicIndicator;

public class TaskRecordFragment_ViewBinding implements Unbinder {
  private TaskRecordFragment target;

  @UiThread
  public TaskRecordFragment_ViewBinding(TaskRecordFragment target, View source) {
    this.target = target;

    // Throws if any of the three ids is missing or the found view is not of the given class, so
    // the layout must provide all three.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.task_record_title, "field 'mTitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.task_list_tabs, "field 'tabs'", MagicIndicator.class);
    target.mTaskListVp = Utils.findRequiredViewAsType(source, R.id.task_list_viewPager, "field 'mTaskListVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRecordFragment target = this.target;
    // Because target is cleared on the first call, any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tabs = null;
    target.mTaskListVp = null;
  }
}
