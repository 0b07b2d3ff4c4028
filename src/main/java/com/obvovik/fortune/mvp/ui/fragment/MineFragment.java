/*
 * Runs the "mine" page, which shows the user's avatar, phone, uid, balance and invitation income,
 * the app update row, links to web pages, and two hidden tools. refreshUserInfo is the single
 * render path. It reads the token and cached UserHome from UserSessionUtils and either shows the
 * logged-out placeholders or fills the fields. onResume, onMineSelect and the update-info event
 * also ask the presenter for a fresh UserHome, and its arrival through showUserHome renders again.
 * The static on* helpers receive the fragment explicitly and are handed to the dialog listener
 * factories, so dialog callbacks reach fragment state through that parameter.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseFragment;
import com.obvovik.fortune.di.component.DaggerMineFragmentComponentImpl;
import com.obvovik.fortune.di.provider.MineModule;
import com.obvovik.fortune.event.LoginSuccessEvent;
import com.obvovik.fortune.event.LogoutEvent;
import com.obvovik.fortune.event.MineEvent;
import com.obvovik.fortune.event.UpdateInfoEvent;
import com.obvovik.fortune.mvp.contract.UserHomeContract;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.mvp.presenter.UserHomePresenter;
import com.obvovik.fortune.mvp.ui.updage.DownloadRequest;
import com.obvovik.fortune.mvp.ui.updage.downloader.ApkDownloader;
import com.obvovik.fortune.utils.AppRestartUtils;
import com.obvovik.fortune.utils.channel.ChannelUtils;
import com.obvovik.fortune.utils.commonutils.AppUtils;
import com.obvovik.fortune.utils.commonutils.NetworkUtils;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;
import com.obvovik.fortune.weight.dialog.DialogButton;

import org.simple.eventbus.Subscriber;

/**
 * 我的模块Fragment
 */
public class MineFragment extends BaseFragment<UserHomePresenter> implements UserHomeContract.UserHomeView {

    @BindView(R.id.about_us)
    RelativeLayout mAboutUs;
    @BindView(R.id.common_faq)
    RelativeLayout mCommonFaq;
    @BindView(R.id.contact_us)
    RelativeLayout mContactUs;
    @BindView(R.id.svn_update)
    RelativeLayout mSvnUpdate;
    @BindView(R.id.user_head_portrait)
    RoundedImageView mUserHeadPortrait;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_id)
    TextView mUserId;
    @BindView(R.id.user_avatar)
    RelativeLayout mUserAvatar;
    @BindView(R.id.account_balance)
    RelativeLayout mAccountBalance;
    @BindView(R.id.current_balance_money)
    TextView mCurrentBalanceMoney;
    @BindView(R.id.current_balance)
    TextView mCurrentBalance;
    @BindView(R.id.invitation_income_money)
    TextView mInvitationIncomeMoney;
    @BindView(R.id.invitation_income)
    TextView mInvitationIncome;
    @BindView(R.id.user_account)
    LinearLayout mUserAccount;
    @BindView(R.id.withdrawal)
    Button mWithdrawal;
    @BindView(R.id.inviting_friends)
    Button mInvitingFriends;
    @BindView(R.id.buddy_details)
    RelativeLayout mBuddyDetails;
    @BindView(R.id.dev_test)
    TextView mDevTestCheck;
    @BindView(R.id.update_text)
    TextView mUpdateText;
    @BindView(R.id.update_des)
    TextView mUpdateDes;
    @BindView(R.id.text_point)
    TextView mUpdatePoint;
    @BindView(R.id.double_click)
    RelativeLayout mDoubleClick;
    @BindView(R.id.tv_please_login)
    TextView mTvPleaseLogin;
    @BindView(R.id.ll_tap)
    LinearLayout mLlTap;

    /**
     * Sliding window of the uptimes of the last four taps on the double_click row, oldest at index
     * 0. It starts as zeros, so a toast needs four real taps.
     */
    long[] clickTimes = new long[4];
    /**
     * Kept from setupFragmentComponent because refreshUserInfo pulls the image loader from it, so
     * injection must happen before initData.
     */
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Last session values read by refreshUserInfo. The click handlers take their web URLs from
     * userHome.
     */
    Token token;
    UserHome userHome;
    /**
     * Set by showEnvironmentDialog from the stored base_url and reused in the dialog title and the
     * confirm toast.
     */
    String envName;
    /**
     * Written by onEnvironmentChosen when an item is tapped, and persisted as base_url by
     * onEnvironmentConfirm.
     */
    String selectedBaseUrl;
    /**
     * Shared by the update click, which shows it, and onUpdateCancel, which dismisses it.
     */
    ConfirmDialog confirmDialog;

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
        // MineModule receives this fragment so the built component can bind it as the contract's
        // view.
        DaggerMineFragmentComponentImpl
                .builder()
                .initialize(appComponent)
                .module(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_mine, viewGroup, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshUserInfo();
    }

    /**
     * Reads state only from UserSessionUtils, never from the presenter directly, so any caller can
     * re-run it to sync the view with the session.
     */
    private void refreshUserInfo() {
        // Runs before the login check, so the version row stays current even when logged out or
        // while the home data is still loading.
        refreshUpdateStatus();//更新版本信息
        imageLoader = appComponent.imageLoader();
        token = UserSessionUtils.getToken(getActivity());
        // A null token means logged out. The avatar is reset to the default face and both money
        // fields show "--" instead of stale values.
        if (token == null) {
            //没有登录
            mTvPleaseLogin.setVisibility(View.VISIBLE);
            mUserAccount.setVisibility(View.GONE);
            mTvPleaseLogin.setText("请登录");
            Glide.with(getActivity()).asBitmap().load(R.drawable.pic_face_none).into(mUserHeadPortrait);
            mCurrentBalanceMoney.setText("--");
            mInvitationIncomeMoney.setText("--");
        } else {
            //已经登录
            userHome = UserSessionUtils.getUserHome(getActivity());
            if (userHome == null) {
                // 用户首页还在加载: showUserHome refreshes again once it is in
                return;
            }
            mTvPleaseLogin.setVisibility(View.GONE);
            mUserAccount.setVisibility(View.VISIBLE);
            // With a null avatar no load is issued, so the image view keeps whatever it showed
            // before.
            if (userHome.getAvatar() != null) {
                imageLoader.loadImage(getActivity(), com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                        .url(userHome.getAvatar())
                        .cacheStrategy(1)
                        .isCenterCrop(true)
                        .isCircle(true)
                        .placeholder(R.drawable.pic_face_none)
                        .fallback(R.drawable.pic_face_none)
                        .errorPic(R.drawable.pic_face_none)
                        .imageView(mUserHeadPortrait)
                        .build());
            }
            // The name slot shows the mobile number.
            mUserName.setText(userHome.getMobile());
            mUserId.setText(userHome.getUid());
            mCurrentBalanceMoney.setText(userHome.getBalance());
            mInvitationIncomeMoney.setText(userHome.getInvite_income());
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshUpdateStatus() {
        // update_app_version holds a version code as text. When it is absent, the installed code
        // is used, so the comparison below is equal and the row shows "up to date".
        String updateVersionStr = SharedPrefUtils.getInstance(getActivity()).getString("update_app_version");
        int updateVersion = updateVersionStr != null ? Integer.valueOf(updateVersionStr) : AppUtils.getAppVersionCode();
        // Example: stored "12" with installed code 10 gives 12 > 10. The row is enabled, the dot
        // is shown and the hint turns gold. With stored "10" the row is disabled.
        if (updateVersion > AppUtils.getAppVersionCode()) {
            mSvnUpdate.setEnabled(true);
            mSvnUpdate.setFocusable(true);
            mUpdateText.setText("版本号:\t" + "V" + AppUtils.getAppVersionName());
            mUpdateDes.setText("立即更新");
            mUpdatePoint.setVisibility(View.VISIBLE);
            mUpdateDes.setTextColor(getResources().getColor(R.color.color_c9945a));
        } else {
            // A disabled row does not deliver clicks, so the svn_update branch of onViewClicked
            // cannot open the update dialog when no newer version is stored.
            mSvnUpdate.setEnabled(false);
            mSvnUpdate.setFocusable(false);
            mUpdateText.setText("版本号:\t" + "V" + AppUtils.getAppVersionName());
            mUpdateDes.setText("已是最新版本");
            mUpdatePoint.setVisibility(View.GONE);
            mUpdateDes.setTextColor(getResources().getColor(R.color.color_aaaaaa));
        }


    }

    /**
     * The refresh and layout-state callbacks of the contract are left empty, and this page shows
     * no loading, empty or error layout.
     */
    @Override
    public void startRefreshing() {

    }

    @Override
    public void stopRefreshing() {

    }

    @Override
    public void showToast(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.showToast(message);
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void hideLoadingLayout() {

    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void showErrorLayout(String msg) {

    }

    @Override
    public void showEmptyLayout(String msg) {

    }

    /**
     * Every id listed here must have a case below, otherwise its click is silently ignored.
     */
    @OnClick({R.id.user_avatar, R.id.withdrawal, R.id.inviting_friends, R.id.account_balance, R.id.buddy_details, R.id.common_faq, R.id.contact_us, R.id.about_us, R.id.svn_update, R.id.double_click, R.id.dev_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_avatar:
                // ensureLoggedIn gates the four account entries. They open URLs from the cached
                // userHome with flag 9003 and true, while the three info pages pass false.
                if (UserSessionUtils.ensureLoggedIn(getActivity())) {
                    MobclickAgent.onEvent(getActivity(), "mine_user_info");
                    ARouter.getInstance().build("/user_info/detail").navigation();
                }
                break;
            case R.id.withdrawal:
                if (UserSessionUtils.ensureLoggedIn(getActivity())) {
                    MobclickAgent.onEvent(getActivity(), "mine_withdraw");
                    UserSessionUtils.openWebPageWithFlag(getActivity(), userHome.getWithdraw_url(), 9003, true);
                }
                break;
            case R.id.inviting_friends:
                if (UserSessionUtils.ensureLoggedIn(getActivity())) {
                    MobclickAgent.onEvent(getActivity(), "mine_invite");
                    UserSessionUtils.openWebPageWithFlag(getActivity(), userHome.getInvite_url(), 9003, true);
                }
                break;
            case R.id.account_balance:
                if (UserSessionUtils.ensureLoggedIn(getActivity())) {
                    MobclickAgent.onEvent(getActivity(), "mine_exchange");
                    UserSessionUtils.openWebPageWithFlag(getActivity(), userHome.getExchange_url(), 9003, true);
                }
                break;
            case R.id.buddy_details:
                if (UserSessionUtils.ensureLoggedIn(getActivity())) {
                    MobclickAgent.onEvent(getActivity(), "mine_friends");
                    UserSessionUtils.openWebPageWithFlag(getActivity(), userHome.getFriends_url(), 9003, true);
                }
                break;
            case R.id.common_faq:
                // These three URLs come from preferences. When the key is missing the tap does
                // nothing and no analytics event is sent.
                String commomProblem = SharedPrefUtils.getInstance(getActivity()).getString("mine_common_problem_url", null);
                if (commomProblem != null) {
                    MobclickAgent.onEvent(getActivity(), "mine_commonproblem");
                    UserSessionUtils.openWebPageWithFlag(getActivity(), commomProblem, 9003, false);
                }
                break;
            case R.id.contact_us:
                String contactUs = SharedPrefUtils.getInstance(getActivity()).getString("mine_contact_us_url", null);
                if (contactUs != null) {
                    MobclickAgent.onEvent(getActivity(), "mine_contactus");
                    UserSessionUtils.openWebPageWithFlag(getActivity(), contactUs, 9003, false);
                }
                break;
            case R.id.about_us:
                String aboutUs = SharedPrefUtils.getInstance(getActivity()).getString("mine_about_us", null);
                if (aboutUs != null) {
                    MobclickAgent.onEvent(getActivity(), "mine_about_us");
                    UserSessionUtils.openWebPageWithFlag(getActivity(), aboutUs, 9003, false);
                }
                break;
            case R.id.svn_update:
                // The URL and version string are read at click time, the version being the same
                // key refreshUpdateStatus compared.
                String apkUrl = SharedPrefUtils.getInstance(getActivity()).getString("update_app_url");
                String versionName = SharedPrefUtils.getInstance(getActivity()).getString("update_app_version");
                // The "yes" button's listener captures this fragment plus the URL and version, and
                // routes to onUpdateConfirm. "No" routes to onUpdateCancel.
                DialogButton dialogButton = new DialogButton("是", MineFragmentUpdateConfirmListener.create(this, apkUrl, versionName));
                dialogButton.setTextColor(Color.parseColor("#DAA520"));
                dialogButton.setBackgroundColor(Color.parseColor("#FAFAD2"));
                dialogButton.setBold(true);
                confirmDialog.show("检测到新版本,是否更新?", new DialogButton("否", MineFragmentUpdateCancelListener.create(this)), dialogButton);
                break;
            case R.id.double_click:
                // 2秒内连续点击4次显示版本与渠道信息
                System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
                clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
                // Example: taps at 1000, 1500, 1900 and 2400 ms leave 1000 at index 0. Since 1000
                // > 2400 − 2000, the version and channel toast shows. A slower fourth tap fails
                // the test.
                if (clickTimes[0] > SystemClock.uptimeMillis() - 2000L) {
                    ToastUtils.show("当前版本:" + AppUtils.getAppVersionName() + "版本号:" + AppUtils.getAppVersionCode()
                            + "当前渠道:" + ChannelUtils.getChannel(getActivity()));
                }
                break;
            case R.id.dev_test:
                //开发测试环境切换
                showEnvironmentDialog();
                break;
        }
    }

    static void onUpdateConfirm(MineFragment fragment, String apkUrl, String versionName, DialogButton button) {
        // Without a connection only a toast is shown and the confirm dialog stays as it is.
        if (NetworkUtils.isConnected()) {
            fragment.downloadApk(apkUrl, versionName);
        } else {
            ToastUtils.show("当前无网络连接,请检查您的网络");
        }
    }

    static void onUpdateCancel(MineFragment fragment, DialogButton button) {
        // Reaches the dialog through the fragment argument, since this helper is static.
        fragment.confirmDialog.dismiss();
    }

    final void downloadApk(String downloadUrl, String versionName) {
        // A missing update_app_url means no request is made.
        if (downloadUrl != null) {
            DownloadRequest request = new DownloadRequest(versionName, true, downloadUrl)
                    .setDescription("正在下载");
            ApkDownloader.download(getActivity(), request);
        }
    }

    /**
     * The session changed, so the view is rebuilt from what UserSessionUtils now holds.
     */
    @Subscriber
    private void onLoginSuccesss(LoginSuccessEvent loginSuccessEvent) {
        refreshUserInfo();
    }

    @Subscriber
    private void onLogoutSuccess(LogoutEvent logoutEvent) {
        refreshUserInfo();
    }

    /**
     * Requests a fresh UserHome when logged in, and also renders the cached one at once.
     * showUserHome renders a second time when the response arrives.
     */
    @Subscriber
    private void onUpdateInfoSuccess(UpdateInfoEvent updateInfoEvent) {
        com.orhanobut.logger.Logger.d("上传资料成功,收到消息");
        //刷新用户中心信息
        if (UserSessionUtils.getToken(getActivity()) != null) {
            mPresenter.requestUserHome();
        }
        refreshUserInfo();
    }

    /**
     * The argument is not used. The new data shows only through what UserSessionUtils.getUserHome
     * returns when refreshUserInfo runs.
     */
    @Override
    public void showUserHome(UserHome userHomeTmp) {
        refreshUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches the home data for a logged-in user. The immediate render uses the
        // cache until the fetch lands.
        if (UserSessionUtils.getToken(getActivity()) != null) {
            mPresenter.requestUserHome();
        }
        refreshUserInfo();
    }

    @Subscriber
    public void onMineSelect(MineEvent mineEvent) {
        if (UserSessionUtils.getToken(getActivity()) != null) {
            mPresenter.requestUserHome();
        }
        refreshUserInfo();
    }

    /**
     * 环境切换点击
     */
    private void showEnvironmentDialog() {
        // An unset base_url counts as the test address. An unrecognized value preselects index 0
        // and leaves envName at its previous value.
        String baseUrl = SharedPrefUtils.getInstance(getContext()).getString("base_url", "http://test.app.example/");
        int envId;
        if (baseUrl.equals("http://dev.app.example")) {
            envName = "开发环境";
            envId = 0;
        } else if (baseUrl.equals("http://test.app.example/")) {
            envName = "测试环境";
            envId = 1;
        } else if (baseUrl.equals("http://www.app.example/")) {
            envName = "正式环境";
            envId = 2;
        } else {
            envId = 0;
        }
        ToastUtils.show(envName);
        // The item order must match the case indexes in onEnvironmentChosen.
        String[] items = new String[]{"开发环境", "测试环境", "正式环境"};

        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(getContext());
        singleChoiceDialog.setTitle("APi选择,当前环境" + envName);
        singleChoiceDialog.setSingleChoiceItems(items, envId,
                MineFragmentEnvironmentChoiceListener.create(this));
        singleChoiceDialog.setNegativeButton("取消",
                MineFragmentDismissListener.getInstance());
        singleChoiceDialog.setPositiveButton("确定",
                MineFragmentConfirmListener.create(this));
        singleChoiceDialog.create().show();
    }

    /**
     * which is the index of the tapped item. Any other index falls back to the test address.
     */
    static void onEnvironmentChosen(MineFragment fragment, DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                fragment.selectedBaseUrl = "http://dev.app.example";
                break;
            case 1:
                fragment.selectedBaseUrl = "http://test.app.example/";
                break;
            case 2:
                fragment.selectedBaseUrl = "http://www.app.example/";
                break;
            default:
                fragment.selectedBaseUrl = "http://test.app.example/";
                break;
        }
    }

    /**
     * Used by the cancel button. It closes the dialog and changes nothing.
     */
    static void dismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void onEnvironmentConfirm(MineFragment fragment, DialogInterface dialog, int which) {
        // Stores selectedBaseUrl as set by the last item tap in this dialog.
        SharedPrefUtils.getInstance(fragment.getContext()).put("base_url", fragment.selectedBaseUrl);
        ToastUtils.show("切换" + fragment.envName + SharedPrefUtils.getInstance(fragment.getContext()).getString("base_url"));
        // 切换环境后清除登录信息并重启应用
        UserSessionUtils.saveToken(fragment.getContext(), null);
        UserSessionUtils.saveUserHome(fragment.getContext(), null);
        UserSessionUtils.saveUserInfo(fragment.getContext(), null);
        // A failed removal is only printed, and the dismiss and restart still run.
        try {
            SharedPrefUtils.getInstance(fragment.getContext()).remove("user_info_json");
            SharedPrefUtils.getInstance(fragment.getContext()).remove("token_json");
            SharedPrefUtils.getInstance(fragment.getContext()).remove("user_home_json");
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
        // Restarts the app with a 2000 ms delay value, so startup runs again with the newly stored
        // base_url.
        AppRestartUtils.restartApp(fragment.getContext(), 2000L);
    }
}
