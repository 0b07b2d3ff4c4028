/*
 * Connects HomePageFragment's @BindView fields to the views of its inflated layout, and routes
 * taps on the retry text, the error layout, the customer service icon and the message icon to its
 * onViewClicked. The constructor looks up each view by id, failing if one is missing or has the
 * wrong type. It also keeps the clickable views so that unbind can detach their listeners. unbind
 * nulls every bound field and listener, and it may run only once.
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

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private HomePageFragment target;

  /**
   * The four clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131755397;
  private View view2131755394;
  private View view2131755234;
  private View view2131755402;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // description string names the field in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'mLoadingImg'", LoadingView.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", AppCompatTextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LinearLayout.class);
    target.mErrorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'mErrorImg'", ImageView.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
    // Clickable views are found, then cast, so the same View can also be stored and given the
    // listener.
    View view = Utils.findRequiredView(source, R.id.error_reload, "field 'mErrorReload' and method 'onViewClicked'");
    target.mErrorReload = Utils.castView(view, R.id.error_reload, "field 'mErrorReload'", TextView.class);
    view2131755394 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs a posted reset,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error layout and the retry text share one handler and hit the same case in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.load_error_layout, "field 'mErrorLayout' and method 'onViewClicked'");
    target.mErrorLayout = Utils.castView(view, R.id.load_error_layout, "field 'mErrorLayout'", LinearLayout.class);
    view2131755397 = view;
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
    view2131755402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHomePageTitle = Utils.findRequiredViewAsType(source, R.id.home_page_title, "field 'mHomePageTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.message_img, "field 'mMessageImg' and method 'onViewClicked'");
    target.mMessageImg = Utils.castView(view, R.id.message_img, "field 'mMessageImg'", ImageView.class);
    view2131755234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextPoint = Utils.findRequiredViewAsType(source, R.id.text_point, "field 'mTextPoint'", TextView.class);
    target.mHomePageTitleBar = Utils.findRequiredViewAsType(source, R.id.home_page_title_bar, "field 'mHomePageTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after its view is gone.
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
    target.mHomePageTitle = null;
    target.mMessageImg = null;
    target.mTextPoint = null;
    target.mHomePageTitleBar = null;

    // Removing the listeners drops their references to the fragment, which they hold through
    // target.
    view2131755394.setOnClickListener(null);
    view2131755394 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
    view2131755402.setOnClickListener(null);
    view2131755402 = null;
    view2131755234.setOnClickListener(null);
    view2131755234 = null;
  }
}
