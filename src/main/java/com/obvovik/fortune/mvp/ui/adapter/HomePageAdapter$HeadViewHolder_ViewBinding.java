/*
 * Wires the header row of the home page list. The constructor finds the banner, the balance texts,
 * the withdrawal text, the strategy and message images, the more link and the point text inside
 * source, and stores each in a HeadViewHolder field. unbind reverses this by nulling all of them
 * and the stored target, and a second call throws.
 */
package com.obvovik.fortune.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;
import com.youth.banner.Banner;

public class HomePageAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value means this binding has been
   * released.
   */
  private HomePageAdapter.HeadViewHolder target;

  @UiThread
  public HomePageAdapter$HeadViewHolder_ViewBinding(HomePageAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the inflated layout or the view has another
    // class. The quoted field name goes into that message, so it should match the field.
    target.mHomePagebanner = Utils.findRequiredViewAsType(source, R.id.home_page_banner, "field 'mHomePagebanner'", Banner.class);
    target.account_balance = Utils.findRequiredViewAsType(source, R.id.account_balance, "field 'account_balance'", TextView.class);
    target.mWithdrawals = Utils.findRequiredViewAsType(source, R.id.withdrawals, "field 'mWithdrawals'", TextView.class);
    target.mCheckStrategy = Utils.findRequiredViewAsType(source, R.id.check_strategy, "field 'mCheckStrategy'", ImageView.class);
    target.mCheckMore = Utils.findRequiredViewAsType(source, R.id.home_page_check_more, "field 'mCheckMore'", TextView.class);
    target.account_balance_price = Utils.findRequiredViewAsType(source, R.id.account_balance_price, "field 'account_balance_price'", TextView.class);
    target.mMessageImg = Utils.findRequiredViewAsType(source, R.id.message_img, "field 'mMessageImg'", ImageView.class);
    target.mTextPoint = Utils.findRequiredViewAsType(source, R.id.text_point, "field 'mTextPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageAdapter.HeadViewHolder target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so this binding no longer refers to the holder once unbind returns.
    this.target = null;

    target.mHomePagebanner = null;
    target.account_balance = null;
    target.mWithdrawals = null;
    target.mCheckStrategy = null;
    target.mCheckMore = null;
    target.account_balance_price = null;
    target.mMessageImg = null;
    target.mTextPoint = null;
  }
}
