/*
 * Connects a UserInfoActivity to its inflated layout: the constructor looks up each view by
 * resource id under the source view, casts it and stores it in the activity's fields, and attaches
 * a debounced click listener to eight of them that calls target.onViewClicked. The clickable views
 * are also kept in this object's own fields, because unbind needs them to detach the listeners
 * after it has cleared the activity's fields. Construction and unbind each happen once per
 * binding; a second unbind throws.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvovik.fortune.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a sign the bindings were
   * already cleared.
   */
  private UserInfoActivity target;

  /**
   * This and the seven view fields below hold the views that got click listeners, so unbind can
   * remove those listeners; views bound without a listener are not kept here.
   */
  private View toolbarBackView;

  private View saveInfoView;

  private View itemUserHeadView;

  private View itemUserSaidView;

  private View itemUserSexView;

  private View itemUserBesView;

  private View itemUserWechatView;

  private View loginOutView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the quoted text names the
    // field and method in that message; castView likewise throws if the found view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    toolbarBackView = view;
    // Butter Knife's debouncing listener drops any click on any debounced view until a runnable it
    // posts to the main thread re-enables clicks, so two fast taps on different rows produce one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the constructor parameter captured by the anonymous class, not the field,
        // so the listener keeps the activity reachable until unbind removes it from the view.
        target.onViewClicked(v);
      }
    });
    // Views with no listener, such as the title and the mobile number and id rows, are only looked
    // up, cast and stored, so unbind has nothing to detach for them.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_info, "field 'mSaveInfo' and method 'onViewClicked'");
    target.mSaveInfo = Utils.castView(view, R.id.save_info, "field 'mSaveInfo'", TextView.class);
    saveInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mUserMobileNum = Utils.findRequiredViewAsType(source, R.id.user_mobile_num, "field 'mUserMobileNum'", TextView.class);
    target.mItemUserMobile = Utils.findRequiredViewAsType(source, R.id.item_user_mobile, "field 'mItemUserMobile'", RelativeLayout.class);
    target.mUserInfoId = Utils.findRequiredViewAsType(source, R.id.user_info_id, "field 'mUserInfoId'", TextView.class);
    target.mItemUserId = Utils.findRequiredViewAsType(source, R.id.item_user_id, "field 'mItemUserId'", RelativeLayout.class);
    // The head image must be a RoundedImageView; a layout view of any other class makes the lookup
    // throw instead of storing a wrong type.
    target.mUserInfoHead = Utils.findRequiredViewAsType(source, R.id.user_info_head, "field 'mUserInfoHead'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.item_user_head, "field 'mItemUserHead' and method 'onViewClicked'");
    target.mItemUserHead = Utils.castView(view, R.id.item_user_head, "field 'mItemUserHead'", RelativeLayout.class);
    itemUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUserInfoSaid = Utils.findRequiredViewAsType(source, R.id.user_info_said, "field 'mUserInfoSaid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_user_said, "field 'mItemUserSaid' and method 'onViewClicked'");
    target.mItemUserSaid = Utils.castView(view, R.id.item_user_said, "field 'mItemUserSaid'", RelativeLayout.class);
    itemUserSaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUserInfoSex = Utils.findRequiredViewAsType(source, R.id.user_info_sex, "field 'mUserInfoSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_user_sex, "field 'mItemUserSex' and method 'onViewClicked'");
    target.mItemUserSex = Utils.castView(view, R.id.item_user_sex, "field 'mItemUserSex'", RelativeLayout.class);
    itemUserSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUserInfoBes = Utils.findRequiredViewAsType(source, R.id.user_info_bes, "field 'mUserInfoBes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_user_bes, "field 'mItemUserBes' and method 'onViewClicked'");
    target.mItemUserBes = Utils.castView(view, R.id.item_user_bes, "field 'mItemUserBes'", RelativeLayout.class);
    itemUserBesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUserInfoWechat = Utils.findRequiredViewAsType(source, R.id.user_info_wechat, "field 'mUserInfoWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_user_wechat, "field 'mItemUserWechat' and method 'onViewClicked'");
    target.mItemUserWechat = Utils.castView(view, R.id.item_user_wechat, "field 'mItemUserWechat'", RelativeLayout.class);
    itemUserWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_login_out, "field 'mUserInfoLoginOut' and method 'onViewClicked'");
    target.mUserInfoLoginOut = Utils.castView(view, R.id.user_info_login_out, "field 'mUserInfoLoginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five mRight image views are display-only and get no click handler.
    target.mRight1 = Utils.findRequiredViewAsType(source, R.id.right1, "field 'mRight1'", ImageView.class);
    target.mRight2 = Utils.findRequiredViewAsType(source, R.id.right2, "field 'mRight2'", ImageView.class);
    target.mRight3 = Utils.findRequiredViewAsType(source, R.id.right3, "field 'mRight3'", ImageView.class);
    target.mRight4 = Utils.findRequiredViewAsType(source, R.id.right4, "field 'mRight4'", ImageView.class);
    target.mRight5 = Utils.findRequiredViewAsType(source, R.id.right5, "field 'mRight5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Copying the field to a local and nulling it before any other step makes a second call throw
    // here before it touches a view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the activity, clickable or not, goes back to null, so
    // code reading them after unbind sees null rather than a view from the old layout.
    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mSaveInfo = null;
    target.mToolbar = null;
    target.mUserMobileNum = null;
    target.mItemUserMobile = null;
    target.mUserInfoId = null;
    target.mItemUserId = null;
    target.mUserInfoHead = null;
    target.mItemUserHead = null;
    target.mUserInfoSaid = null;
    target.mItemUserSaid = null;
    target.mUserInfoSex = null;
    target.mItemUserSex = null;
    target.mUserInfoBes = null;
    target.mItemUserBes = null;
    target.mUserInfoWechat = null;
    target.mItemUserWechat = null;
    target.mUserInfoLoginOut = null;
    target.mRight1 = null;
    target.mRight2 = null;
    target.mRight3 = null;
    target.mRight4 = null;
    target.mRight5 = null;

    // Removing each listener drops the activity reference that the view held through it; nulling
    // the field afterwards stops this binding from holding the view.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    saveInfoView.setOnClickListener(null);
    saveInfoView = null;
    itemUserHeadView.setOnClickListener(null);
    itemUserHeadView = null;
    itemUserSaidView.setOnClickListener(null);
    itemUserSaidView = null;
    itemUserSexView.setOnClickListener(null);
    itemUserSexView = null;
    itemUserBesView.setOnClickListener(null);
    itemUserBesView = null;
    itemUserWechatView.setOnClickListener(null);
    itemUserWechatView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
