/*
 * Binds ScreenDialogFragment's two grids and two text buttons from a root view. Clicks on both
 * buttons go to the single onViewClicked(View), which branches on the clicked view's id. unbind
 * nulls the four fields, detaches both listeners and throws if it is called twice.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;

public class ScreenDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and serves as the already-cleared marker.
   */
  private ScreenDialogFragment target;

  /**
   * Held so unbind can detach the listeners directly, without another lookup.
   */
  private View canaleView;
  private View okView;

  @UiThread
  public ScreenDialogFragment_ViewBinding(ScreenDialogFragment target, View source) {
    this.target = target;

    // Grids are bound as fields only; their item clicks are set up by the fragment itself.
    target.mBudgetGridview = Utils.findRequiredViewAsType(source, R.id.budget_gridview, "field 'mBudgetGridview'", GridView.class);
    target.mCircleGridview = Utils.findRequiredViewAsType(source, R.id.circle_gridview, "field 'mCircleGridview'", GridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.screen_canale, "field 'mScreenCanale' and method 'onViewClicked'");
    target.mScreenCanale = Utils.castView(view, R.id.screen_canale, "field 'mScreenCanale'", TextView.class);
    canaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so the fragment's switch on getId can tell cancel from
        // confirm.
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for the second button once the first one's references are
    // stored.
    view = Utils.findRequiredView(source, R.id.screen_ok, "field 'mScreenOk' and method 'onViewClicked'");
    target.mScreenOk = Utils.castView(view, R.id.screen_ok, "field 'mScreenOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind is stopped by the check above.
    this.target = null;

    target.mBudgetGridview = null;
    target.mCircleGridview = null;
    target.mScreenCanale = null;
    target.mScreenOk = null;

    canaleView.setOnClickListener(null);
    canaleView = null;
    okView.setOnClickListener(null);
    okView = null;

  }
}
