/*
 * Binds a CastTaskDetailActivity's view fields and click handling to an inflated view tree, and
 * later removes that binding. The constructor looks up each resource id under the given source
 * view and casts the result to the field's type. It stores the result on the activity, and for
 * clickable ids it installs a listener that forwards the click to target.onViewClicked. The 21
 * clickable views are also kept in private fields, so unbind can detach their listeners after it
 * has nulled every activity field. unbind works once per instance; calling it again throws
 * IllegalStateException.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvovik.fortune.R;
import com.obvovik.fortune.weight.loadingview.LoadingView;

/**
 * The activity side only needs the Unbinder interface. Whoever holds this object calls unbind when
 * the views go away, typically when the activity is destroyed, so that neither side keeps the
 * other reachable.
 */
public class CastTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is the only
   * record that bindings were already cleared.
   */
  private CastTaskDetailActivity target;

  /**
   * Each view* field holds a view that received a click listener, 21 in total, so unbind can
   * remove that listener. Fourteen of them are also stored on the activity. Seven ids (tv_detail
   * through task_detail_check_more) have no activity field at all, and this field is their only
   * reference.
   */
  private View viewToolbarBack;

  private View viewToolbarShare;

  private View viewEarningsDetailsTv;

  private View viewTaskDetailDisclaimer;

  private View viewDoTask;

  private View viewBackTask;

  private View viewTaskDetailCourse;

  private View viewTvWork;

  private View viewTvWorkTime;

  private View viewTvPhone;

  private View viewTvPhoneNum;

  private View viewThisUserUsername;

  private View viewAccountBalance;

  private View viewErrorReload;

  private View viewTvDetail;

  private View viewTaskDetailCompensate;

  private View viewCustomDownText;

  private View viewCustomerService;

  private View viewLoadErrorLayout;

  private View viewLlPlatform;

  private View viewTaskDetailCheckMore;

  /**
   * Must run on the main thread, and source must contain every id below. findRequiredView throws
   * IllegalStateException when an id is absent, and the cast throws when the view has another
   * class. The quoted description strings only feed those error messages, naming the field or
   * method that could not be bound. Because construction stops at the first failure, a layout
   * missing one id leaves later fields unassigned.
   */
  @UiThread
  public CastTaskDetailActivity_ViewBinding(CastTaskDetailActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener. The raw View must outlive the
    // cast so it can be stored in a view* field and given a listener.
    View view;
    // Clickable ids use two steps, find then cast, rather than findRequiredViewAsType. The same
    // untyped View is needed afterwards for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    viewToolbarBack = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // re-enabled on the main thread. For example, a fast double tap on toolbar_back reaches
    // onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class calls the same activity method. The passed view is
        // the only thing telling the activity which control was tapped. The anonymous listener
        // captures target, so the view keeps the activity reachable until unbind clears it.
        target.onViewClicked(v);
      }
    });
    // Non-clickable views use a single lookup-and-cast call. No raw View is kept for them, and
    // unbind only nulls their activity field.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_share, "field 'mToolbarShare' and method 'onViewClicked'");
    target.mToolbarShare = Utils.castView(view, R.id.toolbar_share, "field 'mToolbarShare'", ImageView.class);
    viewToolbarShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", ScrollView.class);
    target.mOtherTaskHeader = Utils.findRequiredViewAsType(source, R.id.other_task_header, "field 'mOtherTaskHeader'", RelativeLayout.class);
    target.mTaskDetailCommonImg = Utils.findRequiredViewAsType(source, R.id.task_detail_common_img, "field 'mTaskDetailCommonImg'", RoundedImageView.class);
    target.mCommonTaskTv = Utils.findRequiredViewAsType(source, R.id.common_tv, "field 'mCommonTaskTv'", TextView.class);
    target.mCommonTagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv1, "field 'mCommonTagTv'", TextView.class);
    // From here down to the loading views, plain fields are assigned in layout order. Their order
    // does not matter, because the only thing that can fail is a missing id or a wrong class.
    target.mNormalTaskRecord = Utils.findRequiredViewAsType(source, R.id.normal_task_record, "field 'mNormalTaskRecord'", TextView.class);
    target.mRecordTaskHeader = Utils.findRequiredViewAsType(source, R.id.record_task_header, "field 'mRecordTaskHeader'", RelativeLayout.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mUseNum = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'mUseNum'", TextView.class);
    target.mGuaranteeFund = Utils.findRequiredViewAsType(source, R.id.guarantee_fund, "field 'mGuaranteeFund'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mDetailPrice = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'mDetailPrice'", TextView.class);
    target.mLlTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'mLlTag'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.earnings_details_tv, "field 'mEarningsDetailsTv' and method 'onViewClicked'");
    target.mEarningsDetailsTv = Utils.castView(view, R.id.earnings_details_tv, "field 'mEarningsDetailsTv'", TextView.class);
    viewEarningsDetailsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four award TextViews are bound separately by id. A layout with fewer than four slots
    // fails here rather than leaving a null field.
    target.mTvAward1 = Utils.findRequiredViewAsType(source, R.id.tv_award_1, "field 'mTvAward1'", TextView.class);
    target.mTvAward2 = Utils.findRequiredViewAsType(source, R.id.tv_award_2, "field 'mTvAward2'", TextView.class);
    target.mTvAward3 = Utils.findRequiredViewAsType(source, R.id.tv_award_3, "field 'mTvAward3'", TextView.class);
    target.mTvAward4 = Utils.findRequiredViewAsType(source, R.id.tv_award_4, "field 'mTvAward4'", TextView.class);
    target.mEarningsDetails = Utils.findRequiredViewAsType(source, R.id.earnings_details, "field 'mEarningsDetails'", LinearLayout.class);
    target.mFirstPrice = Utils.findRequiredViewAsType(source, R.id.first_price, "field 'mFirstPrice'", TextView.class);
    target.mFirstPriceMoney = Utils.findRequiredViewAsType(source, R.id.first_price_money, "field 'mFirstPriceMoney'", TextView.class);
    target.mInvestmentCycle = Utils.findRequiredViewAsType(source, R.id.investment_cycle, "field 'mInvestmentCycle'", TextView.class);
    target.mInvestmentCycleTime = Utils.findRequiredViewAsType(source, R.id.investment_cycle_time, "field 'mInvestmentCycleTime'", TextView.class);
    target.mTaskDetailIncome = Utils.findRequiredViewAsType(source, R.id.task_detail_income, "field 'mTaskDetailIncome'", LinearLayout.class);
    target.mTaskExplain = Utils.findRequiredViewAsType(source, R.id.task_explain, "field 'mTaskExplain'", TextView.class);
    target.mTaskDetailExplain = Utils.findRequiredViewAsType(source, R.id.task_detail_explain, "field 'mTaskDetailExplain'", LinearLayout.class);
    target.mTaskCourseStepComprise = Utils.findRequiredViewAsType(source, R.id.task_course_step_comprise, "field 'mTaskCourseStepComprise'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.task_detail_disclaimer, "field 'mTaskDetailDisclaimer' and method 'onViewClicked'");
    target.mTaskDetailDisclaimer = Utils.castView(view, R.id.task_detail_disclaimer, "field 'mTaskDetailDisclaimer'", TextView.class);
    viewTaskDetailDisclaimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // do_task is bound like every other clickable view. Debouncing matters most for actions like
    // this, where a double tap would otherwise call onViewClicked twice in quick succession.
    view = Utils.findRequiredView(source, R.id.do_task, "field 'mDoTask' and method 'onViewClicked'");
    target.mDoTask = Utils.castView(view, R.id.do_task, "field 'mDoTask'", TextView.class);
    viewDoTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the resource id differ here (mUpdateData and upload_data), so search by
    // id when tracing this view in the layout.
    target.mUpdateData = Utils.findRequiredViewAsType(source, R.id.upload_data, "field 'mUpdateData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_task, "field 'mBackTask' and method 'onViewClicked'");
    target.mBackTask = Utils.castView(view, R.id.back_task, "field 'mBackTask'", TextView.class);
    viewBackTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCountNotice = Utils.findRequiredViewAsType(source, R.id.count_notice, "field 'mCountNotice'", TextView.class);
    target.mCustomll = Utils.findRequiredViewAsType(source, R.id.custom_ll, "field 'mCustomll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.task_detail_course, "field 'mTaskDetailCourse' and method 'onViewClicked'");
    target.mTaskDetailCourse = Utils.castView(view, R.id.task_detail_course, "field 'mTaskDetailCourse'", LinearLayout.class);
    viewTaskDetailCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work, "field 'mTvWork' and method 'onViewClicked'");
    target.mTvWork = Utils.castView(view, R.id.tv_work, "field 'mTvWork'", TextView.class);
    viewTvWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_time, "field 'mTvWorkTime' and method 'onViewClicked'");
    target.mTvWorkTime = Utils.castView(view, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
    viewTvWorkTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_num, "field 'mTvPhoneNum' and method 'onViewClicked'");
    target.mTvPhoneNum = Utils.castView(view, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
    viewTvPhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // this_user is bound as a plain ImageView with no listener, while the text view next to it,
    // this_user_username, forwards clicks.
    target.mThisUser = Utils.findRequiredViewAsType(source, R.id.this_user, "field 'mThisUser'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.this_user_username, "field 'mThisUserUsername' and method 'onViewClicked'");
    target.mThisUserUsername = Utils.castView(view, R.id.this_user_username, "field 'mThisUserUsername'", TextView.class);
    viewThisUserUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_balance, "field 'mAccountBalance' and method 'onViewClicked'");
    target.mAccountBalance = Utils.castView(view, R.id.account_balance, "field 'mAccountBalance'", TextView.class);
    viewAccountBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAccountBalanceMoney = Utils.findRequiredViewAsType(source, R.id.account_balance_money, "field 'mAccountBalanceMoney'", TextView.class);
    target.mDetailBottomBar = Utils.findRequiredViewAsType(source, R.id.detail_bottom_bar, "field 'mDetailBottomBar'", RelativeLayout.class);
    target.mRecastTaskTag1 = Utils.findRequiredViewAsType(source, R.id.recast_task_tag_1, "field 'mRecastTaskTag1'", TextView.class);
    target.mRecastTaskTag2 = Utils.findRequiredViewAsType(source, R.id.recast_task_tag_2, "field 'mRecastTaskTag2'", TextView.class);
    target.mRecastTaskTag3 = Utils.findRequiredViewAsType(source, R.id.recast_task_tag_3, "field 'mRecastTaskTag3'", TextView.class);
    target.mRecastTaskTag4 = Utils.findRequiredViewAsType(source, R.id.recast_task_tag_4, "field 'mRecastTaskTag4'", TextView.class);
    // The loading, error and empty-state views are bound with the same required-lookup rule as the
    // content views. That means the layout must always include all three state blocks.
    target.mLoadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'mLoadingImg'", LoadingView.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", AppCompatTextView.class);
    target.mErrorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'mErrorImg'", ImageView.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
    // error_reload is the only view in the state blocks that is bound as both a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.error_reload, "field 'mErrorReload' and method 'onViewClicked'");
    target.mErrorReload = Utils.castView(view, R.id.error_reload, "field 'mErrorReload'", TextView.class);
    viewErrorReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mTaskDetailContent = Utils.findRequiredViewAsType(source, R.id.task_detail_content, "field 'mTaskDetailContent'", LinearLayout.class);
    // This id and the six after it get a listener but no activity field, so the description names
    // only the method. The listener can only be detached through viewTvDetail and its siblings.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_detail_compensate, "method 'onViewClicked'");
    viewTaskDetailCompensate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_down_text, "method 'onViewClicked'");
    viewCustomDownText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service, "method 'onViewClicked'");
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // load_error_layout is also clickable and forwards to the same method as error_reload. Telling
    // the two apart is left to onViewClicked, through the view it receives.
    view = Utils.findRequiredView(source, R.id.load_error_layout, "method 'onViewClicked'");
    viewLoadErrorLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platform, "method 'onViewClicked'");
    viewLlPlatform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_detail_check_more, "method 'onViewClicked'");
    viewTaskDetailCheckMore = view;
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
    // The target is copied to a local and the field is cleared before any other work. A second
    // unbind call therefore sees null and fails at once instead of touching views that were
    // already released.
    CastTaskDetailActivity target = this.target;
    // Example: unbind() followed by unbind() sets this.target to null in the first call, and the
    // second call throws with this message. Callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree. Any activity
    // code that reads these fields after unbind gets null, so such code must check first or run
    // only while bound.
    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mToolbarShare = null;
    target.mToolbar = null;
    target.mScrollView = null;
    target.mOtherTaskHeader = null;
    target.mTaskDetailCommonImg = null;
    target.mCommonTaskTv = null;
    target.mCommonTagTv = null;
    target.mNormalTaskRecord = null;
    target.mRecordTaskHeader = null;
    target.mImgIcon = null;
    target.mUseNum = null;
    target.mGuaranteeFund = null;
    target.mTvRight = null;
    target.mDetailPrice = null;
    target.mLlTag = null;
    target.mEarningsDetailsTv = null;
    target.mTvAward1 = null;
    target.mTvAward2 = null;
    target.mTvAward3 = null;
    target.mTvAward4 = null;
    target.mEarningsDetails = null;
    target.mFirstPrice = null;
    target.mFirstPriceMoney = null;
    target.mInvestmentCycle = null;
    target.mInvestmentCycleTime = null;
    target.mTaskDetailIncome = null;
    target.mTaskExplain = null;
    target.mTaskDetailExplain = null;
    target.mTaskCourseStepComprise = null;
    target.mTaskDetailDisclaimer = null;
    target.mDoTask = null;
    target.mUpdateData = null;
    target.mBackTask = null;
    target.mCountNotice = null;
    target.mCustomll = null;
    target.mTaskDetailCourse = null;
    target.mTvWork = null;
    target.mTvWorkTime = null;
    target.mTvPhone = null;
    target.mTvPhoneNum = null;
    target.mThisUser = null;
    target.mThisUserUsername = null;
    target.mAccountBalance = null;
    target.mAccountBalanceMoney = null;
    target.mDetailBottomBar = null;
    target.mRecastTaskTag1 = null;
    target.mRecastTaskTag2 = null;
    target.mRecastTaskTag3 = null;
    target.mRecastTaskTag4 = null;
    target.mLoadingImg = null;
    target.mLoadingText = null;
    target.mErrorImg = null;
    target.mErrorText = null;
    target.mErrorReload = null;
    target.mEmptyImg = null;
    target.mEmptyText = null;
    target.mTaskDetailContent = null;

    // Listeners are removed through the private view* fields because the activity's fields are
    // already null and seven views never had one. Each removal breaks the view-to-activity link
    // that the captured target created.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarShare.setOnClickListener(null);
    viewToolbarShare = null;
    viewEarningsDetailsTv.setOnClickListener(null);
    viewEarningsDetailsTv = null;
    viewTaskDetailDisclaimer.setOnClickListener(null);
    viewTaskDetailDisclaimer = null;
    viewDoTask.setOnClickListener(null);
    viewDoTask = null;
    viewBackTask.setOnClickListener(null);
    viewBackTask = null;
    viewTaskDetailCourse.setOnClickListener(null);
    viewTaskDetailCourse = null;
    viewTvWork.setOnClickListener(null);
    viewTvWork = null;
    viewTvWorkTime.setOnClickListener(null);
    viewTvWorkTime = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewTvPhoneNum.setOnClickListener(null);
    viewTvPhoneNum = null;
    viewThisUserUsername.setOnClickListener(null);
    viewThisUserUsername = null;
    viewAccountBalance.setOnClickListener(null);
    viewAccountBalance = null;
    viewErrorReload.setOnClickListener(null);
    viewErrorReload = null;
    // The method-only views from tv_detail onward are released the same way as the rest. Removing
    // any of these lines would leave that view holding a listener that still reaches the activity.
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewTaskDetailCompensate.setOnClickListener(null);
    viewTaskDetailCompensate = null;
    viewCustomDownText.setOnClickListener(null);
    viewCustomDownText = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewLoadErrorLayout.setOnClickListener(null);
    viewLoadErrorLayout = null;
    viewLlPlatform.setOnClickListener(null);
    viewLlPlatform = null;
    // This is the last of the 21 clickable views. A new clickable id needs a matching view* field,
    // a listener in the constructor, and a pair of lines here.
    viewTaskDetailCheckMore.setOnClickListener(null);
    viewTaskDetailCheckMore = null;
  }
}
