/*
 * Binds one inflated TaskFilterDetailActivity layout to the activity in the constructor and undoes
 * it in unbind. For each view, the constructor looks up the id in source, checks its type and
 * stores it in the matching activity field. For the clickable views it also keeps the View here
 * and attaches a debounced listener. Every one of those listeners calls the same
 * target.onViewClicked, so that method must tell the views apart by the id of the view it
 * receives. Create one binding per inflated layout and call unbind on it once.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.uptopview.AutoScrollBackLayout;

/**
 * Binds the layout views to the activity's fields and sends the seven clickable views to
 * onViewClicked.
 */
public class TaskFilterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private TaskFilterDetailActivity target;

  /**
   * These references exist only so unbind can detach the click listeners; the activity's own
   * fields are cleared separately.
   */
  private View screenDetailBackView;
  private View screenDetailTag1View;
  private View screenDetailTag2View;
  private View reScreeningView;
  private View errorReloadView;
  private View errorLayoutView;
  private View customerServiceView;

  @UiThread
  public TaskFilterDetailActivity_ViewBinding(final TaskFilterDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is absent from source; the
    // description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.screen_detail_back, "field 'mScreenDetailBack' and method 'onViewClicked'");
    // castView fails with the same kind of message if the found view is not a TextView. A layout
    // that changes a view's class breaks binding here, not later.
    target.mScreenDetailBack = Utils.castView(view, R.id.screen_detail_back, "field 'mScreenDetailBack'", TextView.class);
    screenDetailBackView = view;
    // The debouncing listener drops a rapid second tap, so one quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. All seven handlers pass it on unchanged.
        target.onViewClicked(p0);
      }
    });
    // Views without a click use findRequiredViewAsType, which finds and casts in one step. No View
    // is kept here because there is no listener to detach.
    target.mTaskListTitle = Utils.findRequiredViewAsType(source, R.id.task_list_title, "field 'mTaskListTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.screen_detail_tag_1, "field 'mScreenDetailTag1' and method 'onViewClicked'");
    target.mScreenDetailTag1 = Utils.castView(view, R.id.screen_detail_tag_1, "field 'mScreenDetailTag1'", TextView.class);
    screenDetailTag1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_detail_tag_2, "field 'mScreenDetailTag2' and method 'onViewClicked'");
    target.mScreenDetailTag2 = Utils.castView(view, R.id.screen_detail_tag_2, "field 'mScreenDetailTag2'", TextView.class);
    screenDetailTag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_screening, "field 'mReScreening' and method 'onViewClicked'");
    target.mReScreening = Utils.castView(view, R.id.re_screening, "field 'mReScreening'", TextView.class);
    reScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'mLoadingImg'", LoadingView.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", AppCompatTextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LinearLayout.class);
    target.mErrorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'mErrorImg'", ImageView.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.error_reload, "field 'mErrorReload' and method 'onViewClicked'");
    target.mErrorReload = Utils.castView(view, R.id.error_reload, "field 'mErrorReload'", TextView.class);
    errorReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole error layout is clickable, as well as the reload text inside it. A tap on either
    // one reaches onViewClicked with its own id.
    view = Utils.findRequiredView(source, R.id.load_error_layout, "field 'mErrorLayout' and method 'onViewClicked'");
    target.mErrorLayout = Utils.castView(view, R.id.load_error_layout, "field 'mErrorLayout'", LinearLayout.class);
    errorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onViewClicked'");
    target.mCustomerService = Utils.castView(view, R.id.customer_service, "field 'mCustomerService'", ImageView.class);
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    // The layout id list is bound to the mRecycleView field.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecycleView'", RecyclerView.class);
    target.mScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollBackLayout'", AutoScrollBackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding is taken into a local first so the field can be cleared before the views are
    // released.
    TaskFilterDetailActivity target = this.target;
    // A second unbind on the same binding ends here with an exception, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields sees null, so code that runs after unbind must
    // not touch them.
    target.mScreenDetailBack = null;
    target.mTaskListTitle = null;
    target.mScreenDetailTag1 = null;
    target.mScreenDetailTag2 = null;
    target.mReScreening = null;
    target.mLoadingImg = null;
    target.mLoadingText = null;
    target.mLoadingLayout = null;
    target.mErrorImg = null;
    target.mErrorText = null;
    target.mErrorReload = null;
    target.mErrorLayout = null;
    target.mEmptyImg = null;
    target.mEmptyText = null;
    target.mEmptyLayout = null;
    target.mCustomerService = null;
    target.mTitleBar = null;
    target.mRecycleView = null;
    target.mScrollBackLayout = null;

    // Removing each listener stops the views from keeping the anonymous classes, and through them
    // the activity, reachable.
    screenDetailBackView.setOnClickListener(null);
    screenDetailBackView = null;
    screenDetailTag1View.setOnClickListener(null);
    screenDetailTag1View = null;
    screenDetailTag2View.setOnClickListener(null);
    screenDetailTag2View = null;
    reScreeningView.setOnClickListener(null);
    reScreeningView = null;
    errorReloadView.setOnClickListener(null);
    errorReloadView = null;
    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
