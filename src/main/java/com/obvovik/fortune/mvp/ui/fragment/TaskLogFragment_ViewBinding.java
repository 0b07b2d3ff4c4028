/*
 * Binds a TaskLogFragment's content FrameLayout and its six tab TextViews to views found by id
 * under a source view, and clears those fields again on unbind. The constructor must run once per
 * inflated view before the fields are used. After that, unbind may be called exactly once.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;

public class TaskLogFragment_ViewBinding implements Unbinder {
  private TaskLogFragment target;

  @UiThread
  public TaskLogFragment_ViewBinding(TaskLogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view has the wrong
    // class, so the layout must contain all seven ids with these types.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.content_fragments, "field 'flContent'", FrameLayout.class);
    target.mTabAll = Utils.findRequiredViewAsType(source, R.id.tab_all, "field 'mTabAll'", TextView.class);
    target.mTabProceed = Utils.findRequiredViewAsType(source, R.id.tab_proceed, "field 'mTabProceed'", TextView.class);
    target.mTabAwait = Utils.findRequiredViewAsType(source, R.id.tab_await, "field 'mTabAwait'", TextView.class);
    target.mTabAward = Utils.findRequiredViewAsType(source, R.id.tab_award, "field 'mTabAward'", TextView.class);
    target.mTabFail = Utils.findRequiredViewAsType(source, R.id.tab_fail, "field 'mTabFail'", TextView.class);
    target.mTabAbandon = Utils.findRequiredViewAsType(source, R.id.tab_abandon, "field 'mTabAbandon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskLogFragment target = this.target;
    // A second unbind throws instead of doing nothing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to views that belong to a destroyed view
    // hierarchy.
    target.flContent = null;
    target.mTabAll = null;
    target.mTabProceed = null;
    target.mTabAwait = null;
    target.mTabAward = null;
    target.mTabFail = null;
    target.mTabAbandon = null;
  }
}
