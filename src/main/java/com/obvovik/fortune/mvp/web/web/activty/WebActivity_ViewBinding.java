/*
 * Binds WebActivity's view fields by id from a source view, and each lookup requires the view to
 * exist. The reload text and the error layout also get debouncing click listeners that call the
 * activity's onViewClicked. unbind clears every bound field and both listeners and may succeed
 * only once.
 */
package com.obvovik.fortune.mvp.web.web.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.web.web.view.QMWebView;
import com.obvovik.fortune.weight.loadingview.LoadingView;

public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, marking the bindings as cleared.
   */
  private WebActivity target;

  /**
   * Held only so unbind can detach the click listeners it installed.
   */
  private View mErrorReloadView;

  private View mLoadErrorView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    target.actionbar_left = Utils.findRequiredViewAsType(source, R.id.actionbar_left, "field 'actionbar_left'", ImageView.class);
    target.actionbar_left_second = Utils.findRequiredViewAsType(source, R.id.actionbar_left_second, "field 'actionbar_left_second'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'titleView'", TextView.class);
    target.actionbar_right = Utils.findRequiredViewAsType(source, R.id.actionbar_right, "field 'actionbar_right'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mWebActionbar = Utils.findRequiredViewAsType(source, R.id.web_actionbar, "field 'mWebActionbar'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", QMWebView.class);
    target.mLayContent = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'mLayContent'", FrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LinearLayout.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", TextView.class);
    target.mBottomTab = Utils.findRequiredViewAsType(source, R.id.rl_bottom_tab, "field 'mBottomTab'", RelativeLayout.class);
    target.mLoadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'mLoadingImg'", LoadingView.class);
    target.mErrorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'mErrorImg'", ImageView.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.error_reload, "field 'mErrorReload' and method 'onViewClicked'");
    target.mErrorReload = Utils.castView(view, R.id.error_reload, "field 'mErrorReload'", TextView.class);
    mErrorReloadView = view;
    // The listener captures the activity, so a click on the reload text reaches onViewClicked with
    // that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_error_layout, "field 'mLoadErrorLayout' and method 'onViewClicked'");
    target.mLoadErrorLayout = Utils.castView(view, R.id.load_error_layout, "field 'mLoadErrorLayout'", LinearLayout.class);
    mLoadErrorView = view;
    // The whole error layout is clickable as well and uses the same handler as the reload text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlWeb = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'mRlWeb'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including mWebView, so the activity's code that checks mWebView
    // for null skips it afterwards.
    target.actionbar_left = null;
    target.actionbar_left_second = null;
    target.titleView = null;
    target.actionbar_right = null;
    target.progressBar = null;
    target.mWebActionbar = null;
    target.mWebView = null;
    target.mLayContent = null;
    target.mLoadingLayout = null;
    target.mLoadingText = null;
    target.mBottomTab = null;
    target.mLoadingImg = null;
    target.mErrorImg = null;
    target.mErrorText = null;
    target.mErrorReload = null;
    target.mLoadErrorLayout = null;
    target.mRlWeb = null;

    // Removing the listeners breaks their link to the activity, which each anonymous listener
    // captured.
    mErrorReloadView.setOnClickListener(null);
    mErrorReloadView = null;
    mLoadErrorView.setOnClickListener(null);
    mLoadErrorView = null;
  }
}
