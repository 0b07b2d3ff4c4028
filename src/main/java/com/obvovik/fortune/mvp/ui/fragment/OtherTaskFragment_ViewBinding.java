/*
 * Binds the fifteen views that OtherTaskFragment declares as fields and sends clicks from three of
 * them to its onViewClicked method. The constructor resolves each id under the source view and
 * casts it to the field's type. For the error reload text, the error panel and the
 * customer-service icon it also registers a listener and keeps the raw view. unbind must be called
 * once afterwards: it nulls the fields, detaches those three listeners, and throws on a repeat
 * call.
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

/**
 * The three clickable ids here are exactly the ones the fragment's onViewClicked switch handles.
 */
public class OtherTaskFragment_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a null value means the bindings are already cleared.
   */
  private OtherTaskFragment target;

  /**
   * Kept separately from the fragment's fields because unbind nulls those before it removes the
   * listeners.
   */
  private View viewErrorReload;

  private View viewErrorLayout;

  private View viewCustomerService;

  @UiThread
  public OtherTaskFragment_ViewBinding(final OtherTaskFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'mLoadingImg'", LoadingView.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", AppCompatTextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LinearLayout.class);
    target.mErrorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'mErrorImg'", ImageView.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
    // Found and cast in two steps so the uncast view can be stored for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.error_reload, "field 'mErrorReload' and method 'onViewClicked'");
    target.mErrorReload = Utils.castView(view, R.id.error_reload, "field 'mErrorReload'", TextView.class);
    viewErrorReload = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The error panel is both a bound field, used for visibility switching, and a click target
    // that triggers a reload.
    view = Utils.findRequiredView(source, R.id.load_error_layout, "field 'mErrorLayout' and method 'onViewClicked'");
    target.mErrorLayout = Utils.castView(view, R.id.load_error_layout, "field 'mErrorLayout'", LinearLayout.class);
    viewErrorLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollBackLayout'", AutoScrollBackLayout.class);
    // The customer-service icon is bound the same way and routed to the same handler.
    view = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onViewClicked'");
    target.mCustomerService = Utils.castView(view, R.id.customer_service, "field 'mCustomerService'", ImageView.class);
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only so the fragment can hide it in initData.
    target.mHomePageTitleBar = Utils.findRequiredViewAsType(source, R.id.home_page_title_bar, "field 'mHomePageTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherTaskFragment target = this.target;
    // A repeated unbind throws here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any fragment method reading these fields gets null.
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

    // Removing each listener drops the reference it holds to the fragment.
    viewErrorReload.setOnClickListener(null);
    viewErrorReload = null;
    viewErrorLayout.setOnClickListener(null);
    viewErrorLayout = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
  }
}
