/*
 * Assigns TaskListFragment's five view fields from the inflated layout and routes clicks on the
 * filter text to its onViewClicked; unbind undoes both. Each lookup by id throws if the view is
 * missing or has another type. The filter view is also kept here so its listener can be removed
 * after the fragment's fields are cleared. A second unbind throws.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;
import com.obvovik.fortune.weight.magiciIndicator.MagicIndicator;

public class TaskListFragment_ViewBinding implements Unbinder {
  private TaskListFragment target;

  private View taskScreenView;

  @UiThread
  public TaskListFragment_ViewBinding(final TaskListFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.task_list_title, "field 'mTitle'", TextView.class);
    // The filter view is found first and cast afterwards, so the plain View can be kept for
    // detaching the debounced click listener.
    view = Utils.findRequiredView(source, R.id.task_screen, "field 'mTaskScreen' and method 'onViewClicked'");
    target.mTaskScreen = Utils.castView(view, R.id.task_screen, "field 'mTaskScreen'", TextView.class);
    taskScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.task_list_tabs, "field 'tabs'", MagicIndicator.class);
    target.mTaskListVp = Utils.findRequiredViewAsType(source, R.id.task_list_viewPager, "field 'mTaskListVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checking and clearing target first makes a repeated unbind fail at once.
    TaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTaskScreen = null;
    target.mTitleBar = null;
    target.tabs = null;
    target.mTaskListVp = null;

    taskScreenView.setOnClickListener(null);
    taskScreenView = null;
  }
}
