/*
 * Binds a MineFragment's views from an inflated layout into the fragment's fields and sends clicks
 * from eleven of them to the fragment's single onViewClicked method. The constructor looks up each
 * id under the source view and casts it to the field's declared type. For each clickable view it
 * also keeps a private reference, so the listener can be detached later. unbind must follow the
 * constructor exactly once: it nulls the fragment's fields, detaches every listener, and throws if
 * called again.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvovik.fortune.R;

/**
 * Holds its own references to the clickable views because unbind nulls the fragment's fields
 * before it detaches the listeners.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value is how unbind detects
   * that the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * Same object as target.mUserAvatar, kept here so unbind can still reach it after the target's
   * fields are nulled; the other view* fields below follow the same pattern for their ids.
   */
  private View viewUserAvatar;

  private View viewWithdrawal;

  private View viewInvitingFriends;

  private View viewAccountBalance;

  private View viewBuddyDetails;

  private View viewCommonFaq;

  private View viewContactUs;

  private View viewAboutUs;

  private View viewSvnUpdate;

  private View viewDoubleClick;

  private View viewDevTest;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the listeners capture only target, so reassigning
    // view does not change which handler runs.
    View view;
    target.mUserHeadPortrait = Utils.findRequiredViewAsType(source, R.id.user_head_portrait, "field 'mUserHeadPortrait'", RoundedImageView.class);
    target.mTvPleaseLogin = Utils.findRequiredViewAsType(source, R.id.tv_please_login, "field 'mTvPleaseLogin'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'mUserId'", TextView.class);
    target.mUserAccount = Utils.findRequiredViewAsType(source, R.id.user_account, "field 'mUserAccount'", LinearLayout.class);
    // Lookup and cast are split so the uncast View can be stored in viewUserAvatar and given a
    // listener, while the field still gets the typed RelativeLayout.
    view = Utils.findRequiredView(source, R.id.user_avatar, "field 'mUserAvatar' and method 'onViewClicked'");
    target.mUserAvatar = Utils.castView(view, R.id.user_avatar, "field 'mUserAvatar'", RelativeLayout.class);
    viewUserAvatar = view;
    // A debouncing listener drops a click that arrives while a previous one is still being
    // handled, so one quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view passes itself to the same handler, so the fragment must tell them
        // apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.mCurrentBalance = Utils.findRequiredViewAsType(source, R.id.current_balance, "field 'mCurrentBalance'", TextView.class);
    target.mCurrentBalanceMoney = Utils.findRequiredViewAsType(source, R.id.current_balance_money, "field 'mCurrentBalanceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal, "field 'mWithdrawal' and method 'onViewClicked'");
    target.mWithdrawal = Utils.castView(view, R.id.withdrawal, "field 'mWithdrawal'", Button.class);
    viewWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInvitationIncome = Utils.findRequiredViewAsType(source, R.id.invitation_income, "field 'mInvitationIncome'", TextView.class);
    target.mInvitationIncomeMoney = Utils.findRequiredViewAsType(source, R.id.invitation_income_money, "field 'mInvitationIncomeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inviting_friends, "field 'mInvitingFriends' and method 'onViewClicked'");
    target.mInvitingFriends = Utils.castView(view, R.id.inviting_friends, "field 'mInvitingFriends'", Button.class);
    viewInvitingFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlTap = Utils.findRequiredViewAsType(source, R.id.ll_tap, "field 'mLlTap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.account_balance, "field 'mAccountBalance' and method 'onViewClicked'");
    target.mAccountBalance = Utils.castView(view, R.id.account_balance, "field 'mAccountBalance'", RelativeLayout.class);
    viewAccountBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buddy_details, "field 'mBuddyDetails' and method 'onViewClicked'");
    target.mBuddyDetails = Utils.castView(view, R.id.buddy_details, "field 'mBuddyDetails'", RelativeLayout.class);
    viewBuddyDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_faq, "field 'mCommonFaq' and method 'onViewClicked'");
    target.mCommonFaq = Utils.castView(view, R.id.common_faq, "field 'mCommonFaq'", RelativeLayout.class);
    viewCommonFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "field 'mContactUs' and method 'onViewClicked'");
    target.mContactUs = Utils.castView(view, R.id.contact_us, "field 'mContactUs'", RelativeLayout.class);
    viewContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "field 'mAboutUs' and method 'onViewClicked'");
    target.mAboutUs = Utils.castView(view, R.id.about_us, "field 'mAboutUs'", RelativeLayout.class);
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.svn_update, "field 'mSvnUpdate' and method 'onViewClicked'");
    target.mSvnUpdate = Utils.castView(view, R.id.svn_update, "field 'mSvnUpdate'", RelativeLayout.class);
    viewSvnUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUpdateText = Utils.findRequiredViewAsType(source, R.id.update_text, "field 'mUpdateText'", TextView.class);
    target.mUpdateDes = Utils.findRequiredViewAsType(source, R.id.update_des, "field 'mUpdateDes'", TextView.class);
    // The field mUpdatePoint is bound to the id text_point, not to an id matching its name.
    target.mUpdatePoint = Utils.findRequiredViewAsType(source, R.id.text_point, "field 'mUpdatePoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.double_click, "field 'mDoubleClick' and method 'onViewClicked'");
    target.mDoubleClick = Utils.castView(view, R.id.double_click, "field 'mDoubleClick'", RelativeLayout.class);
    viewDoubleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mDevTestCheck is bound to the id dev_test and typed as a TextView, so it is looked up under
    // that id, not one matching its name.
    view = Utils.findRequiredView(source, R.id.dev_test, "field 'mDevTestCheck' and method 'onViewClicked'");
    target.mDevTestCheck = Utils.castView(view, R.id.dev_test, "field 'mDevTestCheck'", TextView.class);
    viewDevTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind, or one after a failed clear, throws here instead of calling methods on null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding counts as released from this point on.
    this.target = null;

    // After this, fragment code that reads any bound field gets null, so view access must stop
    // once unbind has run.
    target.mUserHeadPortrait = null;
    target.mTvPleaseLogin = null;
    target.mUserName = null;
    target.mUserId = null;
    target.mUserAccount = null;
    target.mUserAvatar = null;
    target.mCurrentBalance = null;
    target.mCurrentBalanceMoney = null;
    target.mWithdrawal = null;
    target.mInvitationIncome = null;
    target.mInvitationIncomeMoney = null;
    target.mInvitingFriends = null;
    target.mLlTap = null;
    target.mAccountBalance = null;
    target.mBuddyDetails = null;
    target.mCommonFaq = null;
    target.mContactUs = null;
    target.mAboutUs = null;
    target.mSvnUpdate = null;
    target.mUpdateText = null;
    target.mUpdateDes = null;
    target.mUpdatePoint = null;
    target.mDoubleClick = null;
    target.mDevTestCheck = null;

    // Detaching matters because each anonymous listener holds a reference to the fragment;
    // dropping it lets the fragment be collected independently of the views.
    viewUserAvatar.setOnClickListener(null);
    viewUserAvatar = null;
    viewWithdrawal.setOnClickListener(null);
    viewWithdrawal = null;
    viewInvitingFriends.setOnClickListener(null);
    viewInvitingFriends = null;
    viewAccountBalance.setOnClickListener(null);
    viewAccountBalance = null;
    viewBuddyDetails.setOnClickListener(null);
    viewBuddyDetails = null;
    viewCommonFaq.setOnClickListener(null);
    viewCommonFaq = null;
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewSvnUpdate.setOnClickListener(null);
    viewSvnUpdate = null;
    viewDoubleClick.setOnClickListener(null);
    viewDoubleClick = null;
    viewDevTest.setOnClickListener(null);
    viewDevTest = null;
  }
}
