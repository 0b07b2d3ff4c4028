/*
 * Copies views out of the home page layout into the first-cast task fragment's fields. It sends
 * taps on the reload text, the error panel and the customer service icon to the fragment's
 * onViewClicked. The constructor looks up every view by id, throwing if one is missing or not of
 * the expected type, and keeps the three clickable views so unbind can later take their listeners
 * off. unbind may be called once: it clears the fragment's fifteen view fields, including the
 * title bar, and then the listeners.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.uptopview.AutoScrollBackLayout;

public class FirstCastTaskFragment_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which makes a second unbind call throw.
   */
  private FirstCastTaskFragment target;

  /**
   * Held for unbind alone, which removes their listeners after it clears the fragment's fields.
   */
  private View errorReloadView;
  private View errorLayoutView;
  private View customerServiceView;

  @UiThread
  public FirstCastTaskFragment_ViewBinding(final FirstCastTaskFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'mLoadingImg'", LoadingView.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", AppCompatTextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LinearLayout.class);
    target.mErrorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'mErrorImg'", ImageView.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
    // findRequiredView and castView are used separately here because the untyped View is also what
    // the listener is attached to.
    view = Utils.findRequiredView(source, R.id.error_reload, "field 'mErrorReload' and method 'onViewClicked'");
    target.mErrorReload = Utils.castView(view, R.id.error_reload, "field 'mErrorReload'", TextView.class);
    errorReloadView = view;
    // Each listener passes on the tapped view unchanged, and onViewClicked picks the action by its
    // id. The debouncing base class drops repeat taps until clicks are re-enabled on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout itself is a click target, so tapping anywhere on the error panel starts the same
    // reload as the reload text.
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
    // Bound even though the fragment hides it in initData; the layout must still contain this id
    // or binding fails.
    target.mHomePageTitleBar = Utils.findRequiredViewAsType(source, R.id.home_page_title_bar, "field 'mHomePageTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstCastTaskFragment target = this.target;
    // Checked before anything is cleared, so a second call fails instead of calling
    // setOnClickListener on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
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
    target.mHomePageTitleBar = null;

    // Detaching the listeners removes the views' references to the fragment captured by the
    // anonymous listeners.
    errorReloadView.setOnClickListener(null);
    errorReloadView = null;
    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
