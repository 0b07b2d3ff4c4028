/*
 * Connects TaskCategoryFragment's view fields to views in an inflated layout and forwards clicks
 * from four of those views to the fragment's onViewClicked; unbind undoes all of it. The
 * constructor looks up every view by id, casts it to the field's type and assigns it. For each
 * clickable view it also keeps the view in a private field and attaches a debouncing listener.
 * unbind must run once, after the constructor, and reverses both the field assignments and the
 * listeners.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.loadmore.LoadMoreRecyclerView;
import com.obvovik.fortune.weight.uptopview.AutoScrollBackLayout;

public class TaskCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, which makes a second unbind fail.
   */
  private TaskCategoryFragment target;

  /**
   * The four private view fields are kept apart from the fragment's own fields, so unbind can
   * still detach the listeners after it has nulled the target's references.
   */
  private View loginImmediatelyView;

  private View errorLayoutView;

  private View errorReloadView;

  private View customerServiceView;

  @UiThread
  public TaskCategoryFragment_ViewBinding(final TaskCategoryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type. A layout change that leaves this class unchanged therefore fails at
    // bind time rather than later with a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCheckAfterLogin = Utils.findRequiredViewAsType(source, R.id.check_after_login, "field 'mCheckAfterLogin'", TextView.class);
    // Clickable views take two steps: the view is found first and cast afterwards. This keeps the
    // plain View for removing the listener, and the error text names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.login_immediately, "field 'mLoginImmediately' and method 'onViewClicked'");
    target.mLoginImmediately = Utils.castView(view, R.id.login_immediately, "field 'mLoginImmediately'", ImageView.class);
    loginImmediatelyView = view;
    // The debouncing listener drops rapid repeat clicks. Every clickable view here forwards to the
    // same onViewClicked, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUnLoginView = Utils.findRequiredViewAsType(source, R.id.un_login_view, "field 'mUnLoginView'", LinearLayout.class);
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
    // The error layout and its reload button both forward clicks. A tap on the reload button
    // reaches onViewClicked with the button's id, and a tap elsewhere in the layout arrives with
    // the layout's id.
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
    target.mScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollBackLayout'", AutoScrollBackLayout.class);
    view = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onViewClicked'");
    target.mCustomerService = Utils.castView(view, R.id.customer_service, "field 'mCustomerService'", ImageView.class);
    customerServiceView = view;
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
    // The target is read into a local before the field is cleared, so the fragment's fields can
    // still be reset after this.target is null. Calling unbind twice throws instead of doing
    // nothing.
    TaskCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mCheckAfterLogin = null;
    target.mLoginImmediately = null;
    target.mUnLoginView = null;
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
    target.mScrollBackLayout = null;
    target.mCustomerService = null;

    // Listeners are removed through the stored views because the target's fields were just nulled.
    // The stored references are then dropped as well.
    loginImmediatelyView.setOnClickListener(null);
    loginImmediatelyView = null;
    errorReloadView.setOnClickListener(null);
    errorReloadView = null;
    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
