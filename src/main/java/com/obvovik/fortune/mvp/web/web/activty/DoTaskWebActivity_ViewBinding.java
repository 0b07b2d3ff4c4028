/*
 * Connects the activity's eleven view fields to the views with matching ids in the given root, and
 * sets them all back to null on unbind. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which throws an exception naming the field when a view is missing or has
 * the wrong type.
 */
package com.obvovik.fortune.mvp.web.web.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;

public class DoTaskWebActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null to mark them as cleared.
   */
  private DoTaskWebActivity target;

  @UiThread
  public DoTaskWebActivity_ViewBinding(DoTaskWebActivity target, View source) {
    this.target = target;

    // The quoted descriptions appear only in the exception thrown when a lookup fails.
    target.actionbar_left = Utils.findRequiredViewAsType(source, R.id.actionbar_left, "field 'actionbar_left'", ImageView.class);
    target.actionbar_left_second = Utils.findRequiredViewAsType(source, R.id.actionbar_left_second, "field 'actionbar_left_second'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'titleView'", TextView.class);
    target.actionbar_right = Utils.findRequiredViewAsType(source, R.id.actionbar_right, "field 'actionbar_right'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mWebActionbar = Utils.findRequiredViewAsType(source, R.id.web_actionbar, "field 'mWebActionbar'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mLayContent = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'mLayContent'", FrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LinearLayout.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", TextView.class);
    target.mBottomTab = Utils.findRequiredViewAsType(source, R.id.rl_bottom_tab, "field 'mBottomTab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoTaskWebActivity target = this.target;
    // Calling unbind a second time throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call fails even after a
    // partial run.
    this.target = null;

    // After this, the activity's null checks on these views, such as in onDestroy and
    // onProgressChanged, see null.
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
  }
}
