/*
 * Copies views out of a fragment's layout into the fragment's fields and sends taps on four of
 * them to its onViewClicked method. The constructor looks up each view by id, failing if one is
 * missing or of the wrong type, and keeps the four clickable views in fields of its own. unbind
 * may be called once after that: it clears the fragment's fields, then removes the four click
 * listeners and drops the kept views.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.uptopview.AutoScrollBackLayout;

public class BrowseLogFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value here is how a second unbind
   * call is detected.
   */
  private BrowseLogFragment target;

  /**
   * Kept only so unbind can remove the click listeners set on them; the fragment's own fields are
   * cleared before that happens.
   */
  private View loginImmediatelyView;
  private View errorReloadView;
  private View errorLayoutView;
  private View customerServiceView;

  @UiThread
  public BrowseLogFragment_ViewBinding(final BrowseLogFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view, because the untyped View is needed both for the
    // typed cast and for attaching the listener.
    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCheckAfterLogin = Utils.findRequiredViewAsType(source, R.id.check_after_login, "field 'mCheckAfterLogin'", TextView.class);
    // The description names both the field and the handler, so the error for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.login_immediately, "field 'mLoginImmediately' and method 'onViewClicked'");
    target.mLoginImmediately = Utils.castView(view, R.id.login_immediately, "field 'mLoginImmediately'", ImageView.class);
    loginImmediatelyView = view;
    // The listener only forwards the clicked view, and onViewClicked tells the four views apart by
    // id. ButterKnife's debouncing base class drops further taps until the current one has been
    // handled and clicks are re-enabled on the main thread.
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
    // The whole error layout is clickable, not only the reload text inside it, so a tap on either
    // one reaches onViewClicked.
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

  /**
   * Must run on the main thread once the fragment's views are no longer used; after it runs, every
   * bound field reads as null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BrowseLogFragment target = this.target;
    // A second call fails here instead of calling setOnClickListener on views that were already
    // dropped and are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields, so even if a later step throws, a repeat call is still refused.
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

    // Removing the listeners breaks the link from each view back to the fragment that the
    // anonymous listener captured. A view that outlives the binding then does not keep the
    // fragment reachable.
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
