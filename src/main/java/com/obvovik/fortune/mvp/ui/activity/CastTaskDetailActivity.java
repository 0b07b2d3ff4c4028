/*
 * Shows the detail page of a task, loads it through the injected presenter, and switches the page
 * among loading, error, empty and content states as the presenter calls back through the view
 * contract. The task id and type come from notification values kept in shared preferences when
 * present; those keys are removed after reading. Otherwise they come from the launching intent.
 * showTaskDetail stores the bean in taskDetail, picks the common or record header by type, and
 * then renders questions and steps. renderSteps rebuilds the step rows, fills the flat picUrls and
 * stepTitles lists, and chooses the bottom button texts and click actions from the login token and
 * the task status. The click handlers read taskDetail and those lists, so they depend on a detail
 * having been shown first.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseActivity;
import com.obvovik.fortune.di.component.DaggerCastTaskDetailComponent;
import com.obvovik.fortune.di.provider.CastTaskDetailModule;
import com.obvovik.fortune.event.ExitEvent;
import com.obvovik.fortune.event.LoginSuccessEvent;
import com.obvovik.fortune.mvp.contract.TaskDetailContract;
import com.obvovik.fortune.mvp.model.bean.ReceivingBean;
import com.obvovik.fortune.mvp.model.bean.TaskDetailBean;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.mvp.presenter.TaskDetailPresenter;
import com.obvovik.fortune.mvp.ui.dialog.ConfirmDialog;
import com.obvovik.fortune.mvp.ui.dialog.ShareDialog;
import com.obvovik.fortune.mvp.ui.dialog.TaskDetailCourseDialogFragment;
import com.obvovik.fortune.utils.commonutils.AppUtils;
import com.obvovik.fortune.utils.commonutils.BarUtils;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.weight.dialog.DialogButton;
import com.obvovik.fortune.weight.loadingview.LoadingDialog;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.loadingview.Z_TYPE;
import com.obvovik.fortune.weight.magiciIndicator.DpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under this path so other screens can open it by route. It implements the
 * countdown end callback, so an expiring deadline triggers a reload, and the view contract that
 * the presenter drives.
 */
@Route(path = "/task/detail")
public class CastTaskDetailActivity extends BaseActivity<TaskDetailPresenter> implements CountdownView.OnCountdownEndListener, TaskDetailContract.TaskDetailView {
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    private CountdownView countdownView;
    /**
     * Dialog that onRowAction uses to confirm abandoning a task; onItemSelected dismisses it.
     */
    com.obvovik.fortune.weight.dialog.ConfirmDialog tipDialog;
    private LayoutInflater layoutInflater;
    /**
     * Last bean passed to showTaskDetail. The share, button and link handlers and onTaskCancelled
     * read it. It is null before the first successful load and again after onDestroy.
     */
    TaskDetailBean taskDetail;
    /**
     * Login token, read again on every showTaskDetail. Null means logged out: showTaskDetail then
     * hides the bottom bar and renderSteps switches the main button to the login action.
     */
    private Token token;
    /**
     * Set from the notification preference or from the intent extra, which defaults to 0 when
     * absent. It is sent with every detail load and with receive and abandon requests.
     */
    int taskId;
    /**
     * Read from the intent, defaulting to 0. showReceiving overwrites it when the receive response
     * carries an apply id, so later reloads send the new id.
     */
    private int applyId;
    private LoadingDialog loadingDialog;
    /**
     * One dialog shared by showTaskConfirm, the go-do-task action and onEnd. Each caller installs
     * its own text and listener before showing it, so the most recent setter decides what confirm
     * does.
     */
    ConfirmDialog confirmDialog;
    @BindView(R.id.account_balance)
    TextView mAccountBalance;
    @BindView(R.id.account_balance_money)
    TextView mAccountBalanceMoney;
    @BindView(R.id.back_task)
    TextView mBackTask;
    @BindView(R.id.tag_tv1)
    TextView mCommonTagTv;
    @BindView(R.id.common_tv)
    TextView mCommonTaskTv;
    @BindView(R.id.count_notice)
    TextView mCountNotice;
    @BindView(R.id.custom_ll)
    LinearLayout mCustomll;
    @BindView(R.id.detail_bottom_bar)
    RelativeLayout mDetailBottomBar;
    @BindView(R.id.detail_price)
    TextView mDetailPrice;
    @BindView(R.id.do_task)
    TextView mDoTask;
    @BindView(R.id.earnings_details)
    LinearLayout mEarningsDetails;
    @BindView(R.id.earnings_details_tv)
    TextView mEarningsDetailsTv;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    /**
     * Not bound by ButterKnife; initData looks it up with findViewById, so it is null until
     * initData has run.
     */
    LinearLayout mEmptyLayout;
    @BindView(R.id.empty_text)
    TextView mEmptyText;
    @BindView(R.id.error_img)
    ImageView mErrorImg;
    LinearLayout mErrorLayout;
    @BindView(R.id.error_reload)
    TextView mErrorReload;
    @BindView(R.id.error_text)
    TextView mErrorText;
    @BindView(R.id.first_price)
    TextView mFirstPrice;
    @BindView(R.id.first_price_money)
    TextView mFirstPriceMoney;
    @BindView(R.id.guarantee_fund)
    TextView mGuaranteeFund;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.investment_cycle)
    TextView mInvestmentCycle;
    @BindView(R.id.investment_cycle_time)
    TextView mInvestmentCycleTime;
    @BindView(R.id.ll_tag)
    LinearLayout mLlTag;
    @BindView(R.id.loading_img)
    LoadingView mLoadingImg;
    private LinearLayout mLoadingLayout;
    @BindView(R.id.loading_text)
    AppCompatTextView mLoadingText;
    @BindView(R.id.normal_task_record)
    TextView mNormalTaskRecord;
    @BindView(R.id.other_task_header)
    RelativeLayout mOtherTaskHeader;
    @BindView(R.id.recast_task_tag_1)
    TextView mRecastTaskTag1;
    @BindView(R.id.recast_task_tag_2)
    TextView mRecastTaskTag2;
    @BindView(R.id.recast_task_tag_3)
    TextView mRecastTaskTag3;
    @BindView(R.id.recast_task_tag_4)
    TextView mRecastTaskTag4;
    @BindView(R.id.record_task_header)
    RelativeLayout mRecordTaskHeader;
    @BindView(R.id.scroll)
    ScrollView mScrollView;
    @BindView(R.id.task_course_step_comprise)
    LinearLayout mTaskCourseStepComprise;
    @BindView(R.id.task_detail_common_img)
    RoundedImageView mTaskDetailCommonImg;
    @BindView(R.id.task_detail_content)
    LinearLayout mTaskDetailContent;
    @BindView(R.id.task_detail_course)
    LinearLayout mTaskDetailCourse;
    @BindView(R.id.task_detail_disclaimer)
    TextView mTaskDetailDisclaimer;
    @BindView(R.id.task_detail_explain)
    LinearLayout mTaskDetailExplain;
    @BindView(R.id.task_detail_income)
    LinearLayout mTaskDetailIncome;
    @BindView(R.id.task_explain)
    TextView mTaskExplain;
    @BindView(R.id.this_user)
    ImageView mThisUser;
    @BindView(R.id.this_user_username)
    TextView mThisUserUsername;
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_share)
    ImageView mToolbarShare;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_award_1)
    TextView mTvAward1;
    @BindView(R.id.tv_award_2)
    TextView mTvAward2;
    @BindView(R.id.tv_award_3)
    TextView mTvAward3;
    @BindView(R.id.tv_award_4)
    TextView mTvAward4;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_phone_num)
    TextView mTvPhoneNum;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_work)
    TextView mTvWork;
    @BindView(R.id.tv_work_time)
    TextView mTvWorkTime;
    @BindView(R.id.upload_data)
    TextView mUpdateData;
    @BindView(R.id.user_num)
    TextView mUseNum;
    /**
     * 0 selects the common task header; any other value selects the record header plus the income
     * section. The notification path gives 1 only for the "inve" task type.
     */
    private int type;

    /**
     * Builds the Dagger component from the app-wide component and a module created with this
     * activity as the view, then injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCastTaskDetailComponent.builder()
                .appComponent(appComponent)
                .setModule(new CastTaskDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout id. On KitKat and later the status bar is made translucent so content
     * draws under it, which is why adjustToolbarPadding adds the status bar height to the toolbar.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return R.layout.activity_cast_task_detail;
    }

    /**
     * Sizes the toolbar, creates the dialogs and looks up the unbound layouts before the first
     * load request. The presenter callbacks touch mLoadingLayout, mErrorLayout and mEmptyLayout,
     * so these must exist before a load is requested.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        adjustToolbarPadding();
        mToolbarTitle.setText(getString(R.string.task_details));
        loadingDialog = new LoadingDialog(this);
        confirmDialog = new ConfirmDialog(this);
        appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        countdownView = (CountdownView) this.findViewById(R.id.custom_down_text);
        mLoadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        mErrorLayout = (LinearLayout) findViewById(R.id.load_error_layout);
        mEmptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        imageLoader = appComponent.imageLoader();
        layoutInflater = LayoutInflater.from(this);
        // 从通知进入时优先使用通知保存的任务信息
        if(SharedPrefUtils.getInstance(this).getString("notify_native_gaoe_id") != null) {
            taskId = Integer.parseInt(SharedPrefUtils.getInstance(this).getString("notify_native_gaoe_id"));
            if ("inve".equals(SharedPrefUtils.getInstance(this).getString("notify_native_task_type"))) {
                type = 1;
            } else type = 0;
            SharedPrefUtils.getInstance(this).remove("notify_native_gaoe_id");
            SharedPrefUtils.getInstance(this).remove("notify_native_task_type");
        } else {
            // Missing extras give 0 for both values, so such a launch requests task 0 with the
            // common header.
            taskId = getIntent().getIntExtra("task_detail_gaoe_id", 0);
            type = getIntent().getIntExtra("task_detail_type", 0);
        }
        // The apply id always comes from the intent, on the notification path as well.
        applyId =  getIntent().getIntExtra("task_detail_apply_id", 0);
        // initData and onResume both request the detail, so the first open makes two requests.
        mPresenter.loadTaskDetail(taskId, applyId, "common");
        // Only the status "0" branch of renderSteps starts the countdown; this listener then
        // reloads the page when it reaches zero.
        countdownView.setOnCountdownEndListener(this);
    }

    /**
     * Reloads only when a notification id is waiting in preferences. Otherwise the new intent is
     * ignored and the page keeps its task. setIntent is not called, so getIntent elsewhere still
     * returns the first intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(SharedPrefUtils.getInstance(this).getString("notify_native_gaoe_id") != null) {
            if(SharedPrefUtils.getInstance(this).getString("notify_native_gaoe_id") != null) {
                taskId = Integer.parseInt(SharedPrefUtils.getInstance(this).getString("notify_native_gaoe_id"));
                if ("inve".equals(SharedPrefUtils.getInstance(this).getString("notify_native_task_type"))) {
                    type = 1;
                } else type = 0;
                SharedPrefUtils.getInstance(this).remove("notify_native_gaoe_id");
                SharedPrefUtils.getInstance(this).remove("notify_native_task_type");
            }
            // The apply id is read from the new intent, not from getIntent.
            applyId = intent.getIntExtra("task_detail_apply_id", 0);
            mPresenter.loadTaskDetail(taskId, applyId, "common");
        }
    }

    /**
     * Parallel flat lists with one entry per step picture, in display order, so index k in both
     * lists refers to the same picture. Example: step 1 with two pictures and step 2 with one
     * gives indices 0 and 1 for step 1 and 2 for step 2, and stepTitles holds step 1's title
     * twice.
     */
    List<String> picUrls = new ArrayList<>();
    List<String> stepTitles = new ArrayList<>();

    /**
     * checkNotNull throws on a null message before anything is shown.
     */
    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    /**
     * Shared by the toolbar back action and the back button action 0.
     */
    public void exit() {
        finish();
    }

    /**
     * 显示出错界面
     * @param message
     */
    @Override
    public void showErrorLayout(String message) {
        // Hides every other state, including the bottom bar, and disables share, because
        // taskDetail may be null or stale while the error is shown.
        mErrorLayout.setVisibility(View.VISIBLE);
        mErrorText.setText(message);
        mScrollView.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mDetailBottomBar.setVisibility(View.GONE);
        mToolbarShare.setFocusable(false);
        mToolbarShare.setEnabled(false);
    }

    /**
     * 显示空界面
     * @param message
     */
    @Override
    public void showEmptyLayout(String message) {
        // Same pattern as the error state: the empty view is the only visible state and share is
        // disabled.
        Preconditions.checkNotNull(message);
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyText.setText(message);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        mDetailBottomBar.setVisibility(View.GONE);
        mToolbarShare.setFocusable(false);
        mToolbarShare.setEnabled(false);
    }

    /**
     * 显示主体内容
     */
    @Override
    public void showContent() {
        // Unlike showTaskDetail, this shows the bottom bar whether or not the user is logged in.
        mToolbarShare.setEnabled(true);
        mLoadingLayout.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
        mDetailBottomBar.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mToolbarShare.setFocusable(true);
    }

    /**
     * 显示Loading界面
     */
    @Override
    public void startRefreshing() {
        // Overlays the loading view without hiding the content, error or empty views beneath it.
        mToolbarShare.setEnabled(false);
        mToolbarShare.setFocusable(false);
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefreshing() {
        // Only hides the overlay. Share stays disabled until showContent or showTaskDetail enables
        // it again.
        mLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * 显示Loading界面
     */
    @Override
    public void showLoadingLayout() {
        // Disables share but, unlike startRefreshing, leaves its focusable flag unchanged.
        mToolbarShare.setEnabled(false);
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏Loading界面
     */
    @Override
    public void hideLoadingLayout() {
        mLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * Reads taskDetail, so it needs a loaded detail. Share is enabled only by showContent and
     * showTaskDetail and disabled in the loading, error and empty states. The four share fields
     * are passed to ShareDialog under fixed argument keys.
     */
    private void showShareDialog() {
        ShareDialog dialog = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString("share_title", taskDetail.getShare_title());
        bundle.putString("share_image", taskDetail.getShare_img());
        bundle.putString("share_url", taskDetail.getShare_url());
        bundle.putString("share_content", taskDetail.getShare_content());
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "share");
    }

    /**
     * Returns the activity itself, so callers get a context that can start activities and show
     * dialogs.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 任务数据展示
     * @param taskDetailBean
     */
    @Override
    public void showTaskDetail(TaskDetailBean taskDetailBean, String taskId) {
        token = UserSessionUtils.getToken(this);
        // 显示
        mLoadingLayout.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mToolbarShare.setFocusable(true);
        mToolbarShare.setEnabled(true);
        // Assigned before any rendering because renderSteps reads taskDetail for statuses "4" and
        // "5" and the click handlers read it later.
        taskDetail = taskDetailBean;
        // 普通|投计算任务区域
        if (type == 0) {
            mOtherTaskHeader.setVisibility(View.VISIBLE);
            mRecordTaskHeader.setVisibility(View.GONE);
            mTaskDetailIncome.setVisibility(View.GONE);
            renderCommonTask(taskDetailBean);
        } else {
            mOtherTaskHeader.setVisibility(View.GONE);
            mRecordTaskHeader.setVisibility(View.VISIBLE);
            mTaskDetailIncome.setVisibility(View.VISIBLE);
            renderRecordTask(taskDetailBean);
            renderIncome(taskDetailBean);
        }
        // 渲染疑问解答
        renderQuestion(taskDetailBean);
        // 渲染任务步骤
        renderSteps(taskDetailBean);
        // 免责声明
        mTaskDetailDisclaimer.setText(Html.fromHtml("<font color='#a0a4af'>我已同意并接受</font><font color='#c9945a'>《免责声明》</font>"));
        // 是否登录显示不同界面
        if (token == null) {
            mDetailBottomBar.setVisibility(View.GONE);
        } else {
            mDetailBottomBar.setVisibility(View.VISIBLE);
            // 用户手机号 text
            if (taskDetailBean.getMobile() != null) {
                mThisUserUsername.setText(taskDetailBean.getMobile());
            }
            // 账户余额
            if (taskDetail.getBalance() != null) {
                mAccountBalanceMoney.setText(taskDetailBean.getBalance());
            }
            // 点击底部栏: 发送关闭事件并关闭页面
            mDetailBottomBar.setOnClickListener(CastTaskDetailBottomBarClickListener.create(this));
        }
    }

    /**
     * Posts an ExitEvent on the default EventBus before finishing, so any subscriber receives the
     * event while this activity is still finishing.
     */
    static void onBottomBarClick(CastTaskDetailActivity activity, View view) {
        EventBus.getDefault().post(new ExitEvent());
        activity.finish();
    }

    /**
     * 显示加载对话框
     * @param message
     */
    @Override
    public void showLoadingDialog(String message) {
        if (loadingDialog != null) {
            loadingDialog.setLoadingType(Z_TYPE.DOUBLE_CIRCLE).setLoadingColor(0xFFDFB773).setHintText(message).setHintTextSize(14.0F)
                    .setHintTextColor(0xFFDFB773).setCancelable(false).setCanceledOnTouchOutside(false).show();
        }
    }

    /**
     * 关闭加载对话框
     */
    @Override
    public void hideLoadingDialog() {
        // Safe to call after onDestroy because the field is checked for null first.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Running picture counter across all steps. Each image gets the current value as its tag,
     * which is that picture's index in picUrls and stepTitles. It is reset together with those
     * lists when renderSteps rebuilds the rows.
     */
    private int tag = 0;

    /**
     * 领取任务
     * @param receivingBean
     */
    @Override
    public void showReceiving(ReceivingBean receivingBean) {
        if (receivingBean != null) {
            if (receivingBean.getApply_id() != null) {
                applyId = Integer.parseInt(receivingBean.getApply_id());
            }
        }
        if (taskDetail.getLink().contains("weixin")) {
            openWeChat("com.tencent.mm");
        } else {
            // 跳转任务Web
            Bundle bundle = new Bundle();
            // The cast requires the runtime list from getSteps to be Serializable, as ArrayList
            // is; otherwise it throws ClassCastException.
            bundle.putSerializable("steps", (Serializable) taskDetail.getSteps());
            UserSessionUtils.openWebPage(this, taskDetail.getLink(), 9002, bundle);
        }
    }

    /**
     * 以 cancel 方式重新请求任务详情
     */
    @Override
    public void onTaskCancelled() {
        // Reloads in "cancel" mode using the apply id from the current detail rather than the
        // applyId field. That id must parse as an int.
        mPresenter.loadTaskDetail(taskId, Integer.parseInt(taskDetail.getApply_id()), "cancel");
    }

    /**
     * Copy of the current steps. renderSteps rebuilds it and the login subscriber clears it.
     */
    List<TaskDetailBean.StepsBean> steps = new ArrayList<>();
    /**
     * 任务步骤
     * @param taskDetailBean
     */
    private void renderSteps(TaskDetailBean taskDetailBean) {
        // The section is hidden only when the step list is empty. getSteps must not return null,
        // or this check throws.
        if (taskDetailBean.getSteps().isEmpty() &&
                taskDetailBean.getSteps().size() == 0) {
            mTaskDetailContent.setVisibility(View.GONE);
        } else {
            // All three lists are cleared so their indices restart at 0, matching the tag reset
            // below.
            steps.clear();
            stepTitles.clear();
            picUrls.clear();
            steps.addAll(taskDetailBean.getSteps());
            // Rows from an earlier render are removed and the picture counter starts again from 0.
            if (mTaskCourseStepComprise.getChildCount() > 0) {
                mTaskCourseStepComprise.removeAllViews();
                tag = 0;
            }
            mTaskDetailContent.setVisibility(View.VISIBLE);
            // 是否需要倒计时,或选项
            mCustomll.setVisibility(View.GONE);
            mCountNotice.setVisibility(View.GONE);
            // Holds each row's gallery container by step index so the picture loop below can fill
            // it.
            LinearLayout[] mLinearLayoutImg = new LinearLayout[steps.size()];
            for (int i = 0; i < steps.size(); i++) {
                // Inflated without a parent, so the layout params are set explicitly. setMargins
                // takes raw pixels, so the 46 gap between rows does not scale with screen density.
                View levelView = layoutInflater.inflate(R.layout.task_course_step, null);
                TextView mTaskStepTag = (TextView) levelView.findViewById(R.id.step_tag);
                TextView mTaskStepText = (TextView) levelView.findViewById(R.id.step_tag_text);
                mLinearLayoutImg[i] = (LinearLayout) levelView.findViewById(R.id.task_detail_gallery_container);
                // Step labels are 1-based: index 0 shows "1".
                mTaskStepTag.setText(String.valueOf(i + 1));
                mTaskStepText.setText(Html.fromHtml(steps.get(i).getTitle()));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 46);
                levelView.setLayoutParams(lp);
                //remove from parent for reuse
                ViewGroup p = (ViewGroup) levelView.getParent();
                if (p != null) {
                    p.removeAllViews();
                }
                mTaskStepTag.setText(String.valueOf(i + 1));
                mTaskStepText.setText(Html.fromHtml(steps.get(i).getTitle()));
                mTaskCourseStepComprise.addView(levelView);
                // 子视图
                if (mLinearLayoutImg[i].getChildCount() > 0) {
                    mLinearLayoutImg[i].removeAllViews();
                }
                // Inner loop over this step's pictures. The number of pictures per step sets how
                // many entries picUrls and stepTitles receive.
                for (int j = 0; j < steps.get(i).getPics().size(); j++) {
                    View childView = layoutInflater.inflate(
                            R.layout.taskdetail_item_screen_image, null);
                    FrameLayout mStepViewImg = (FrameLayout) childView.findViewById(R.id.step_img_view);
                    // 设置步骤位置 tag
                    mStepViewImg.setTag(j);
                    ImageView img = (ImageView) childView.findViewById(R.id.appdetail_screen_img_imageview);
                    ImageView needScreenshotImg = (ImageView) childView.findViewById(R.id.need_screenshot);
                    imageLoader.loadImage(this, ImageConfigImpl.builder().url(taskDetailBean.getSteps().get(i).getPics().get(j)).imageView(img).build());
                    // audit_idx is read as a 1-based picture position and parsed once per picture;
                    // parsing throws on non-numeric text. Example: "2" shows the screenshot marker
                    // only on the second picture (j = 1), and "0" marks none.
                    int auditIdx = Integer.parseInt(steps.get(i).getAudit_idx());
                    LinearLayout.LayoutParams childLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A 22-pixel right margin separates adjacent thumbnails.
                    childLp.setMargins(0, 0, 22, 0);
                    mStepViewImg.setLayoutParams(childLp);
                    if (auditIdx == j + 1) {
                        needScreenshotImg.setVisibility(View.VISIBLE);
                    } else {
                        needScreenshotImg.setVisibility(View.GONE);
                    }
                    picUrls.add(taskDetailBean.getSteps().get(i).getPics().get(j));
                    // Each entry is prefixed with the 1-based step number and keeps the raw HTML
                    // title. A picture in the second step gets "第2步:" followed by that step's
                    // title.
                    stepTitles.add("第" + String.valueOf(i + 1) + "步:" + taskDetailBean.getSteps().get(i).getTitle());
                    // 设置位置,展示大图fragment可以拿到设置正确的stepTitle
                    img.setTag(tag);
                    // 添加点击事件,拿到tag位置;
                    img.setOnClickListener(onPicClickListener);
                    // Advanced once per picture so the next image's tag equals its index in
                    // picUrls.
                    tag++;
                    // 子级别
                    mLinearLayoutImg[i].addView(childView);
                }
            }
        }
        // 未登录
        if (token == null) {
            mDoTask.setText("登录拿返利");
            mBackTask.setText("返回");
            mUpdateData.setVisibility(View.GONE);
            bindDoTaskClick(6);
            bindBackTaskClick(0);
        } else if ("-1".equals(taskDetailBean.getStatus()) || "1".equals(taskDetailBean.getStatus())) {
            mDoTask.setText("我已明白,开始任务");
            mBackTask.setText("返回");
            mUpdateData.setVisibility(View.GONE);
            mCustomll.setVisibility(View.GONE);
            mCountNotice.setVisibility(View.GONE);
            bindDoTaskClick(-1);
            bindBackTaskClick(0);
        } else if ("0".equals(taskDetailBean.getStatus())) {
            // 未提交: 上传资料 | 去做任务 | 放弃任务
            mUpdateData.setVisibility(View.VISIBLE);
            mUpdateData.setText("上传资料");
            mDoTask.setText("去做任务");
            mBackTask.setText("放弃任务");
            mCountNotice.setVisibility(View.VISIBLE);
            mCustomll.setVisibility(View.VISIBLE);
            // last_time is in seconds and is multiplied by 1000 for milliseconds: "3600" starts a
            // 3,600,000 ms countdown, and onEnd reloads when it reaches zero. parseLong throws on
            // non-numeric text.
            if (taskDetailBean.getLast_time() != null) {
                mCustomll.setVisibility(View.VISIBLE);
                mCountNotice.setVisibility(View.VISIBLE);
                // 开启倒计时
                countdownView.start(Long.parseLong(taskDetailBean.getLast_time()) * 1000);
            }
            // 继续做任务
            bindDoTaskClick(0);
            bindBackTaskClick(2);
            // 上传资料
            mUpdateData.setOnClickListener(CastTaskDetailUploadClickListener.create(this));
        } else if ("2".equals(taskDetailBean.getStatus())
                || "3".equals(taskDetailBean.getStatus())) {
            // max_commit "-1" gives the view-only buttons; any other value offers reinvesting
            // through the receive confirmation.
            if ("-1".equals(taskDetailBean.getMax_commit())) {
                mUpdateData.setVisibility(View.GONE);
                mCustomll.setVisibility(View.GONE);
                mCountNotice.setVisibility(View.GONE);
                mDoTask.setText("查看资料");
                mBackTask.setText("返回");
                bindDoTaskClick(1);
                bindBackTaskClick(0);
            } else {
                mUpdateData.setVisibility(View.GONE);
                mCountNotice.setVisibility(View.GONE);
                mCustomll.setVisibility(View.GONE);
                mDoTask.setText("可复投,继续投资");
                mBackTask.setText("查看资料");
                bindDoTaskClick(-1);
                // 查看资料
                bindBackTaskClick(1);
            }
        } else if ("4".equals(taskDetail.getStatus())
                || "5".equals(taskDetail.getStatus())) {
            if ("-1".equals(taskDetailBean.getMax_commit())) {
                mCountNotice.setVisibility(View.GONE);
                mCustomll.setVisibility(View.GONE);
                mUpdateData.setVisibility(View.GONE);
                mDoTask.setText("查看资料");
                mBackTask.setText("返回");
                bindDoTaskClick(1);
                bindBackTaskClick(0);
            } else {
                // 支持复投
                mUpdateData.setVisibility(View.GONE);
                mCountNotice.setVisibility(View.GONE);
                mCustomll.setVisibility(View.GONE);
                mDoTask.setText("可复投,继续投资");
                mBackTask.setText("查看资料");
                bindDoTaskClick(-1);
                bindBackTaskClick(1);
            }
        }
        // Logs the sizes of both flat lists, which should be equal after a render.
        com.orhanobut.logger.Logger.d(picUrls.size());
        com.orhanobut.logger.Logger.d(stepTitles.size());
    }

    /**
     * Opens the commit URL with the flag set to true and request code 9001; the URL is not checked
     * for null here.
     */
    static void onUploadDataClick(CastTaskDetailActivity activity, View view) {
        UserSessionUtils.openWebPageWithFlag(activity, activity.taskDetail.getCommit_url(), 9001, true);
    }

    /**
     * 设置"做任务"按钮的点击动作
     * @param action -1 确认领取, 0 去做任务, 1 查看资料, 6 登录
     */
    private void bindDoTaskClick(int action) {
        mDoTask.setOnClickListener(CastTaskDetailDoTaskButtonClickListener.create(this, action));
    }

    static void onDoTaskClick(CastTaskDetailActivity activity, int action, View view) {
        switch (action) {
            // Receive confirmation: showTaskConfirm calls the presenter, and the result returns
            // through showReceiving.
            case -1:
                activity.showTaskConfirm();
                break;
            // Does nothing when the link is null. Otherwise it records an analytics event and asks
            // for confirmation. On confirm the dialog is dismissed and the link is opened the same
            // way showReceiving opens it.
            case 0:
                if (activity.taskDetail.getLink() != null) {
                    MobclickAgent.onEvent(activity, "task_detail_do_task");
                    activity.confirmDialog.setContentAndListener("确定", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (activity.confirmDialog != null && activity.confirmDialog.isShowing()){
                                activity.confirmDialog.dismiss();
                            }
                            if (activity.taskDetail.getLink().contains("weixin")) {
                                activity.openWeChat("com.tencent.mm");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("steps", (Serializable) activity.taskDetail.getSteps());
                                UserSessionUtils.openWebPage(activity, activity.taskDetail.getLink(), 9002, bundle);
                            }
                        }
                        @Override
                        public void onCancel() {
                            if (activity.confirmDialog != null && activity.confirmDialog.isShowing()){
                                activity.confirmDialog.dismiss();
                            }
                        }
                    });
                    activity.confirmDialog.show();
                }
                break;
            // Opens the submitted-data page only when a commit URL exists.
            case 1:
                if (activity.taskDetail.getCommit_url() != null) {
                    UserSessionUtils.openWebPageWithFlag(activity, activity.taskDetail.getCommit_url(), 9001, true);
                }
                break;
            // Opens the login route; the login success event then triggers a reload.
            case 6:
                ARouter.getInstance().build("/user/login").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * The isShowing guard stops a second tap from replacing the listener of a dialog that is
     * already open. Confirm dismisses the dialog before sending the receive request.
     */
    final void showTaskConfirm() {
        if (confirmDialog != null && !confirmDialog.isShowing()){
            confirmDialog.setContentAndListener("确定", new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (confirmDialog != null && confirmDialog.isShowing()){
                        confirmDialog.dismiss();
                    }
                    // 直接领取
                    mPresenter.receiveTask(String.valueOf(taskId));
                }
                @Override
                public void onCancel() {
                    if (confirmDialog != null && confirmDialog.isShowing()){
                        confirmDialog.dismiss();
                    }
                }
            });
            confirmDialog.show();
        }
    }

    /**
     * Checks that the package is installed before starting it for a result with request code 999.
     * A failure to start it is caught and shown as a toast instead of propagating.
     */
    private void openWeChat(String packageName) {
        if (AppUtils.isPackageInstalled(this, packageName)) {
            try {
                AppUtils.startIntentForResult(this, packageName, 999);
            } catch (Exception e) {
                ToastUtils.show("打开失败,请手动打开微信");
            }
        } else {
            ToastUtils.show("打开失微信失败或未安装微信");
        }
    }

    /**
     * 放弃任务,查看资料
     * @param action
     */
    private void bindBackTaskClick(int action) {
        // 0 返回, 1 查看资料, 2 放弃任务
        mBackTask.setOnClickListener(CastTaskDetailBackTaskClickListener.create(this, action));
    }

    /**
     * Action 0 finishes the activity, 1 opens the submitted-data page when a commit URL exists,
     * and 2 asks for confirmation before abandoning.
     */
    static void onRowAction(CastTaskDetailActivity activity, int action, View view) {
        switch (action) {
            case 0:
                activity.exit();
                break;
            case 1:
                // 查看资料
                if (activity.taskDetail.getCommit_url() != null) {
                    UserSessionUtils.openWebPageWithFlag(activity, activity.taskDetail.getCommit_url(), 9001, true);
                }
                break;
            // The confirm button gets its own text color, background and bold style, while the
            // cancel button keeps the defaults. The cancel listener dismisses the dialog through
            // onItemSelected.
            case 2: {
                // 放弃任务
                DialogButton confirmButton = new DialogButton("确定",
                        CastTaskDetailAbandonConfirmListener.create(activity));
                confirmButton.setTextColor(Color.parseColor("#DAA520"));
                confirmButton.setBackgroundColor(Color.parseColor("#FAFAD2"));
                confirmButton.setBold(true);
                activity.tipDialog.show("你确定要放弃任务？",
                        new DialogButton("取消", CastTaskDetailAbandonCancelListener.create(activity)), confirmButton);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sends both ids as strings. The apply id comes from the loaded detail, not from the applyId
     * field.
     */
    static void onAbandonConfirm(CastTaskDetailActivity activity, DialogButton button) {
        activity.mPresenter.abandonTask(String.valueOf(activity.taskId), String.valueOf(activity.taskDetail.getApply_id()));
    }

    /**
     * Dismisses the abandon dialog without sending any request.
     */
    static void onItemSelected(CastTaskDetailActivity activity, DialogButton button) {
        activity.tipDialog.dismiss();
    }

    /**
     * 任务疑问解答
     * @param taskDetailBean
     */
    private void renderQuestion(TaskDetailBean taskDetailBean) {
        if (TextUtils.isEmpty(taskDetailBean.getQuestion()) && taskDetailBean.getQuestion() == null) {
            mTaskDetailExplain.setVisibility(View.GONE);
        } else {
            mTaskDetailExplain.setVisibility(View.VISIBLE);
            mTaskExplain.setText(Html.fromHtml(taskDetailBean.getQuestion()));
        }
    }

    /**
     * 普通任务头部
     * @param taskDetailBean
     */
    private void renderCommonTask(TaskDetailBean taskDetailBean) {
        if (!TextUtils.isEmpty(taskDetailBean.getS_icon())) {
            imageLoader.loadImage(this, ImageConfigImpl
                    .builder()
                    .url(taskDetailBean.getS_icon())
                    .imageView(mTaskDetailCommonImg)
                    .placeholder(R.mipmap.home_pic_icon)
                    .fallback(R.mipmap.home_pic_icon)
                    .errorPic(R.mipmap.home_pic_icon)
                    .build());
        }
        if (!TextUtils.isEmpty(taskDetailBean.getProduct_name())) {
            mCommonTaskTv.setText(taskDetailBean.getProduct_name());
        }
        if (!TextUtils.isEmpty(taskDetailBean.getUse_num())) {
            mCommonTagTv.setText(taskDetailBean.getReceive_num());
        }
        if (!TextUtils.isEmpty(taskDetailBean.getPrice())) {
            mNormalTaskRecord.setText(taskDetailBean.getPrice());
        }
    }

    /**
     * 投计算任务头部
     * @param taskDetailBean
     */
    private void renderRecordTask(TaskDetailBean taskDetailBean) {
        if (!TextUtils.isEmpty(taskDetailBean.getR_icon())) {
            imageLoader.loadImage(this, ImageConfigImpl
                    .builder()
                    .url(taskDetailBean.getR_icon())
                    .imageView(mImgIcon)
                    .placeholder(R.mipmap.home_pic_logo)
                    .fallback(R.mipmap.home_pic_logo)
                    .errorPic(R.mipmap.home_pic_logo)
                    .build());
        }
        if (taskDetailBean.getUse_num() != null) {
            mUseNum.setText(taskDetailBean.getReceive_num());
        }
        if (!TextUtils.isEmpty(taskDetailBean.getMargin())) {
            mGuaranteeFund.setText(taskDetailBean.getMargin());
        }
    }

    /**
     * 投计算收入
     * @param taskDetailBean
     */
    private void renderIncome(TaskDetailBean taskDetailBean) {
        if (!TextUtils.isEmpty(taskDetailBean.getTask_income())) {
            mDetailPrice.setText(taskDetailBean.getPrice());
        }
        // 标签
        List<String> labelList = new ArrayList<>();
        // getLabel must not return null, or this check throws.
        if (!taskDetailBean.getLabel().isEmpty() && taskDetailBean.getLabel().size() > 0) {
            labelList.addAll(taskDetailBean.getLabel());
        }
        if (!labelList.isEmpty()) {
            if (labelList.size() > 0 && !TextUtils.isEmpty(labelList.get(0))) {
                mRecastTaskTag1.setVisibility(View.VISIBLE);
                mRecastTaskTag1.setText(labelList.get(0));
            } else {
                mRecastTaskTag1.setVisibility(View.GONE);
            }
            if (labelList.size() > 1 && !TextUtils.isEmpty(labelList.get(1))) {
                mRecastTaskTag2.setVisibility(View.VISIBLE);
                mRecastTaskTag1.setText(labelList.get(1));
                mRecastTaskTag2.setText(labelList.get(0));
            } else {
                mRecastTaskTag2.setVisibility(View.GONE);
            }
            if (labelList.size() > 2 && !TextUtils.isEmpty(labelList.get(2))) {
                mRecastTaskTag3.setVisibility(View.VISIBLE);
                mRecastTaskTag1.setText(labelList.get(2));
                mRecastTaskTag2.setText(labelList.get(1));
                mRecastTaskTag3.setText(labelList.get(0));
            } else {
                mRecastTaskTag3.setVisibility(View.GONE);
            }
            if (labelList.size() > 3 && !TextUtils.isEmpty(labelList.get(3))) {
                mRecastTaskTag4.setVisibility(View.VISIBLE);
                mRecastTaskTag1.setText(labelList.get(3));
                mRecastTaskTag2.setText(labelList.get(2));
                mRecastTaskTag3.setText(labelList.get(1));
                mRecastTaskTag4.setText(labelList.get(0));
            } else {
                mRecastTaskTag4.setVisibility(View.GONE);
            }
        }
        // Unlike the other fields, each award falls back to an empty string.
        if (!TextUtils.isEmpty(taskDetailBean.getTask_income())) {
            mTvAward1.setText(taskDetailBean.getTask_income());
        } else mTvAward1.setText("");
        if (!TextUtils.isEmpty(taskDetailBean.getInvest_income())) {
            mTvAward2.setText(taskDetailBean.getInvest_income());
        } else mTvAward2.setText("");
        if (!TextUtils.isEmpty(taskDetailBean.getRed_envelopes())) {
            mTvAward3.setText(taskDetailBean.getRed_envelopes());
        } else mTvAward3.setText("");
        if (!TextUtils.isEmpty(taskDetailBean.getRebate())) {
            mTvAward4.setText(taskDetailBean.getRebate());
        } else mTvAward4.setText("");
        if (!TextUtils.isEmpty(taskDetailBean.getInvest())) {
            mFirstPriceMoney.setText(taskDetailBean.getInvest());
        }
        if (!TextUtils.isEmpty(taskDetailBean.getCycle())) {
            mInvestmentCycleTime.setText(taskDetailBean.getCycle());
        }
    }

    /*toolbar 高度加上状态栏高度*/
    private void adjustToolbarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = BarUtils.getStatusBarHeight(this);
            mToolbar.post(CastTaskDetailToolbarHeightRunnable.create(this, statusBarHeight));
        }
    }

    /**
     * Sets the toolbar height to 50dp in pixels plus the status bar height. Example: at density 3
     * that is 150 px, plus a 72 px status bar, giving 222 px.
     */
    static void onRowDelayed(CastTaskDetailActivity activity, int statusBarHeight) {
        int toolbarHeight = DpUtils.dp2px(activity, 50.0);
        ViewGroup.LayoutParams layoutParams = activity.mToolbar.getLayoutParams();
        layoutParams.height = toolbarHeight + statusBarHeight;
        activity.mToolbar.setLayoutParams(layoutParams);
    }


    /**
     * Handles only some of the bound ids; the other ids in the annotation fall through to default
     * and do nothing here. The URL cases check taskDetail for null because they can be tapped
     * before a detail has loaded.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_share, R.id.tv_detail, R.id.task_detail_compensate, R.id.earnings_details_tv,
            R.id.task_detail_disclaimer, R.id.do_task, R.id.back_task, R.id.task_detail_course, R.id.custom_down_text,
            R.id.tv_work, R.id.tv_work_time, R.id.tv_phone, R.id.tv_phone_num, R.id.this_user_username, R.id.account_balance,
            R.id.customer_service, R.id.load_error_layout, R.id.error_reload, R.id.ll_platform, R.id.task_detail_check_more})
    public void onViewClicked(View view) {
        // The error layout is hidden before retrying, so showErrorLayout can show it again if the retry
        // fails.
        switch (view.getId()) {
            // Records an analytics event and opens customer service with a note naming the current
            // page.
            case R.id.customer_service: // 客服
                MobclickAgent.onEvent(this, "task_detail_service");
                UserSessionUtils.openCustomerService(getContext(), "当前用户浏览页:任务详情页");
                break;
            // The error view and its reload button share one retry path that uses the current
            // taskId and applyId.
            case R.id.load_error_layout: // 重新加载
            case R.id.error_reload:
                mErrorLayout.setVisibility(View.GONE);
                mPresenter.loadTaskDetail(taskId, applyId, "common");
                break;
            case R.id.toolbar_back:
                exit();
                break;
            case R.id.toolbar_share:
                MobclickAgent.onEvent(this, "task_detail_share_");
                showShareDialog();
                break;
            case R.id.task_detail_disclaimer:
                // 免责声明
                if (taskDetail != null && taskDetail.getExemption_url() != null) {
                    MobclickAgent.onEvent(this, "task_detail_exemption");
                    UserSessionUtils.openWebPageWithFlag(this, taskDetail.getExemption_url(), 9001, false);
                }
                break;
            case R.id.ll_platform: // 平台介绍
            case R.id.task_detail_check_more:
                if (taskDetail != null && taskDetail.getCompany_url() != null) {
                    MobclickAgent.onEvent(this, "task_detail_company_des_");
                    UserSessionUtils.openWebPageWithFlag(this, taskDetail.getCompany_url(), 9001, false);
                }
                break;
            case R.id.task_detail_compensate:
                // 解释赔付说明
                if (taskDetail != null && taskDetail.getMargin_url() != null) {
                    MobclickAgent.onEvent(this, "task_detail_margin_");
                    UserSessionUtils.openWebPageWithFlag(this, taskDetail.getMargin_url(), 9001, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 登录成功后重新请求任务详情
     * @param loginEvent
     */
    @Subscriber
    private void onLoginSuccesss(LoginSuccessEvent loginEvent) {
        steps.clear();
        mPresenter.loadTaskDetail(taskId, applyId, "common");
    }

    /**
     * Created during field initialization with this activity and shared by every step image. It
     * reads each image's tag to find which picture was tapped.
     */
    View.OnClickListener onPicClickListener = CastTaskDetailPictureClickListener.create(this);

    /**
     * The tag is the global picture index. The casts work because both fields are created as
     * ArrayList. The fragment receives all titles and pictures plus the start index, so tag 2
     * opens on the third picture with its step title. It uses the framework fragment manager, not
     * the support one.
     */
    static void onStepPictureClick(CastTaskDetailActivity activity, View view) {
        int index = (Integer) view.getTag();
        TaskDetailCourseDialogFragment fragment = new TaskDetailCourseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("title", (ArrayList<String>) activity.stepTitles);
        bundle.putStringArrayList("pics", (ArrayList<String>) activity.picUrls);
        bundle.putInt("tag", index);
        fragment.setArguments(bundle);
        fragment.show(activity.getFragmentManager(), "DetailActivity");
    }

    /**
     * Reloads on every resume, so returning from the web pages, the data page or the login page
     * refreshes the status and buttons.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadTaskDetail(taskId, applyId, "common");
    }

    /**
     * Clears references after destruction. The dialog methods check for null, so late presenter
     * callbacks that show or hide dialogs do nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        confirmDialog = null;
        loadingDialog = null;
        steps = null;
        picUrls = null;
        stepTitles = null;
        taskDetail = null;
        appComponent = null;
        imageLoader = null;
    }

    /**
     * When the deadline passes, any open confirmation is dismissed so an action built for the old
     * status cannot be accepted. The detail is then reloaded to pick up the new status.
     */
    @Override
    public void onEnd(CountdownView cv) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        mPresenter.loadTaskDetail(taskId, applyId, "common");
    }
}
