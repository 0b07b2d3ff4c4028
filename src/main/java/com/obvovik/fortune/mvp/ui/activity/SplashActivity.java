/*
 * Runs the launch screen: it first obtains the READ_PHONE_STATE permission, then asks the
 * presenter for launch configuration, stores it in shared preferences and decides whether to show
 * an update dialog before moving on. Control passes from initData through the permission check to
 * mPresenter.loadSplash, back into showSplash, then either to loadUserInfo or straight to
 * checkForceUpdate, which ends in the update dialog or mPresenter.delayNavigation. navigateNext
 * then opens the next screen and finishes this one. The update fields written by showSplash are
 * read later by checkForceUpdate and the dialog click handlers, so showSplash must run first. A
 * network failure sets loadFailed so that onResume retries the load once.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseActivity;
import com.obvovik.fortune.di.component.SplashActivityComponent;
import com.obvovik.fortune.di.provider.SplashModule;
import com.obvovik.fortune.mvp.contract.SplashContract;
import com.obvovik.fortune.mvp.model.bean.SplashBean;
import com.obvovik.fortune.mvp.presenter.SplashPresenter;
import com.obvovik.fortune.mvp.ui.updage.DownloadRequest;
import com.obvovik.fortune.mvp.ui.updage.downloader.ApkDownloader;
import com.obvovik.fortune.mvp.web.web.activty.WebActivity;
import com.obvovik.fortune.utils.commonutils.AppUtils;
import com.obvovik.fortune.utils.commonutils.NetworkUtils;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;
import com.obvovik.fortune.weight.dialog.DialogButton;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;

import java.util.List;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.SplashView {

    private AppComponent appComponent;

    //弹窗参数
    AlertDialog mDialog;
    /**
     * Created lazily in showUpdateDialog and dropped in onDestroy along with mDialog.
     */
    private AlertDialog.Builder updateDialogBuilder;
    @Inject
    ConfirmDialog networkDialog;

    //存储检查更新数据
    private String forceUpdateVersionName;
    /**
     * Filled by showSplash and compared with the app's version code in checkForceUpdate; it stays
     * 0 when the key is null, so with any positive app version code no update dialog appears.
     */
    int forceUpdateVersion;
    private String updateDesc;
    /**
     * 0 lets the user skip the update and continue, 1 makes cancel exit the app, and any other
     * value skips the dialog entirely.
     */
    int forceUpdateFlag;
    String downloadUrl;

    /**
     * True once READ_PHONE_STATE is held; onResume only retries a failed load when this is set, so
     * a retry never bypasses the permission request.
     */
    private boolean permissionGranted;
    // Set when a load fails, so the next resume retries it once
    private boolean loadFailed;

    // Consumes the first press of the back key
    private DialogInterface.OnKeyListener keyListener = BackKeyListener.getInstance();

    /**
     * Returns true, marking the key as handled, only for a fresh press of the back key (repeat
     * count 0); other keys and held-down repeats return false and keep their default handling.
     */
    static boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills the @Inject fields such as networkDialog, and SplashModule receives this
        // activity as the view.
        this.appComponent = appComponent;
        SplashActivityComponent//如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        requestPhonePermission();
    }

    private void requestPhonePermission() {
        // Below Android M there are no runtime permissions, so the load starts at once; on M and
        // above it waits for the grant callback when the permission is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AndPermission.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                permissionGranted = false;
                // Request code 110 ties this request to the @PermissionYes(110) and
                // @PermissionNo(110) handlers on this object.
                AndPermission.with(this)
                        .requestCode(110)
                        .permission(Manifest.permission.READ_PHONE_STATE)
                        .callback(this)
                        .rationale(SplashPermissionListener.create(this))
                        .start();
            } else {
                permissionGranted = true;
                mPresenter.loadSplash();
            }
        } else {
            permissionGranted = true;
            mPresenter.loadSplash();
        }
    }

    /**
     * Reached through SplashPermissionListener when a rationale is due, and shows AndPermission's
     * rationale dialog for the pending request.
     */
    static void onPermissionRationale(SplashActivity activity, int requestCode, Rationale rationale) {
        AndPermission.rationaleDialog(activity, rationale).show();
    }

    @Override
    public void startRefreshing() {
    }

    @Override
    public void stopRefreshing() {
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorLayout(String message) {

    }

    @Override
    public void showEmptyLayout(String content) {

    }

    /**
     * The content state is where the update check runs, the same step showSplash takes directly
     * when there is no login token.
     */
    @Override
    public void showContent() {
        checkForceUpdate();
    }

    @Override
    public void showLoadingLayout() {
    }

    @Override
    public void hideLoadingLayout() {
    }

    /**
     * Starts the first load once the user grants the permission.
     */
    @PermissionYes(110)
    private void onPhonePermissionGranted(@NonNull List<String> grantedPermissions) {
        permissionGranted = true;
        Toast.makeText(this, "权限申请成功", Toast.LENGTH_SHORT).show();
        mPresenter.loadSplash();
    }

    /**
     * No load starts here; only on a permanent denial is the settings dialog offered, and its
     * result returns to onActivityResult with code 300.
     */
    @PermissionNo(110)
    private void onPhonePermissionDenied(@NonNull List<String> deniedPermissions) {
        permissionGranted = false;
        Toast.makeText(this, "权限申请失败", Toast.LENGTH_SHORT).show();
        // 用户否勾选了不再提示并且拒绝了权限，才提示用户去设置界面打开这个权限。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, 300).show();
        }
    }

    @Override
    protected
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 300 is the settings dialog opened on permanent denial; on return the permission is
        // checked again, which either loads or asks once more.
        switch (requestCode) {
            case 300:
                requestPhonePermission();
                break;
        }
    }

    @Override
    public void showNetworkErrorDialog() {
        // Marks the failure so the next onResume, for example after coming back from another app,
        // reloads once.
        loadFailed = true;
        DialogButton dialogButton = new DialogButton("去设置", SplashNetworkSettingsListener.create(this));
        dialogButton.setTextColor(Color.parseColor("#DAA520"));
        dialogButton.setTextSize(14);
        dialogButton.setBackgroundColor(Color.parseColor("#FAFAD2"));
        dialogButton.setBold(true);

        networkDialog.show(
                "网络异常,请检查下网络",
                new DialogButton("取消", SplashNetworkCancelListener.create(this)),
                dialogButton);
    }

    static void onNetworkSettingsClick(SplashActivity activity, DialogButton button) {
        // The settings button only clears cached network data through NetworkUtils.
        activity.clearCache();
    }

    static void onNetworkCancelClick(SplashActivity activity, DialogButton button) {
        activity.exitApp();
    }

    final void clearCache() {
        NetworkUtils.clearCacheData();
    }

    final void exitApp() {
        // The injected dialog is dismissed before finishing so it isn't left attached to a
        // finishing window; the presenter's exit runs last.
        if (networkDialog != null)
            networkDialog.dismiss();
        killMyself();
        mPresenter.exitApp();
    }

    @Override
    public void showSplash(SplashBean splashBean) {
        // The update values are stored as the raw strings from the response, separately from the
        // fields set below.
        SharedPrefUtils.getInstance(this).put("is_audit", splashBean.getIs_audit());
        SharedPrefUtils.getInstance(this).put("help_url", splashBean.getHelp_url());
        SharedPrefUtils.getInstance(this).put("commit_url", splashBean.getCommit_url());
        SharedPrefUtils.getInstance(this).put("cookie_key", splashBean.getCookie_key());
        SharedPrefUtils.getInstance(this).put("cookie_value", splashBean.getCookie_val());


        SharedPrefUtils.getInstance(this).put("update_app_version", splashBean.getForce_update_version_key());
        SharedPrefUtils.getInstance(this).put("update_app_version_name",splashBean.getForce_update_version_name());
        SharedPrefUtils.getInstance(this).put("update_app_url",splashBean.getAndroid_down_url());
        SharedPrefUtils.getInstance(this).put("mine_about_us", splashBean.getAboutus_url());
        SharedPrefUtils.getInstance(this).put("mine_common_problem_url", splashBean.getCommonproblem_url());
        SharedPrefUtils.getInstance(this).put("mine_contact_us_url", splashBean.getContactus_url());

        forceUpdateFlag = splashBean.getForce_update_flag();

        // Integer.parseInt throws NumberFormatException on a non-numeric key; a null key leaves
        // the earlier value, which starts at 0 or null.
        if (splashBean.getForce_update_version_key() != null) {
            forceUpdateVersion = Integer.parseInt(splashBean.getForce_update_version_key());
        }
        if (splashBean.getForce_update_version_name() != null) {
            forceUpdateVersionName = splashBean.getForce_update_version_name();
        }
        if (splashBean.getAndroid_down_url() != null) {
            downloadUrl = splashBean.getAndroid_down_url();
        }
        if (splashBean.getUpdate_desc() != null) {
            updateDesc = splashBean.getUpdate_desc();
        }
        // With a stored token the update check is left to the user info load; without one it runs
        // now.
        if (UserSessionUtils.getToken(this) != null) {
            mPresenter.loadUserInfo();
        } else {
            checkForceUpdate();
        }
    }

    private void checkForceUpdate() {
        // Example: server code 12 against app code 10 with flag 1 shows the dialog; the same codes
        // with flag 2, or a server code of 10, go straight to delayed navigation.
        if (forceUpdateVersion > AppUtils.getAppVersionCode()) {
            if (forceUpdateFlag == 0 || forceUpdateFlag == 1) {
                showUpdateDialog();
            } else {
                mPresenter.delayNavigation();
            }
        } else {
            mPresenter.delayNavigation();
        }
    }

    private void showUpdateDialog() {
        // The builder and dialog are kept across calls; since mDialog is built only the first
        // time, later calls change the builder but not the title or message of the dialog already
        // made.
        if (updateDialogBuilder == null) {
            updateDialogBuilder = new AlertDialog.Builder(this, R.style.update_dialog);
        }
        updateDialogBuilder
                .setTitle(String.format("是否升级到%s版本?", forceUpdateVersionName))
                .setMessage(updateDesc)
                .setPositiveButton("升级", null)
                .setNegativeButton("取消", null);
        if (mDialog == null) {
            mDialog = updateDialogBuilder.create();
        }
        // Not cancelable, so the back key and outside taps can't close it; the user must choose a
        // button.
        mDialog.setCancelable(false);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // Buttons exist only after show, so listeners are attached afterwards; setting them on the
        // button views replaces the default click handling, so the dialog stays open unless a
        // handler dismisses it, as with no network.
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(SplashUpgradeClickListener.create(this));
        mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(SplashUpgradeCancelListener.create(this));
    }

    static void onUpgradeClick(SplashActivity activity, View view) {
        if (NetworkUtils.isConnected()) {
            if (activity.mDialog.isShowing()) {
                activity.mDialog.dismiss();
            }
            // The version code and download URL come from showSplash; the dialog is closed before
            // the download starts.
            ApkDownloader.download(activity,
                    new DownloadRequest(String.valueOf(activity.forceUpdateVersion), true, activity.downloadUrl)
                            .setDownloadTitle("正在下载"));
        } else {
            ToastUtils.show("当前无网络连接,请检查您的网络");
        }
    }

    static void onUpgradeCancelClick(SplashActivity activity, View view) {
        // Flag 0 continues without updating and flag 1 exits the app; other flags never reach here
        // because checkForceUpdate skips the dialog for them.
        if (activity.forceUpdateFlag == 0) {
            if (activity.mDialog.isShowing()) {
                activity.mDialog.dismiss();
            }
            activity.mPresenter.delayNavigation();
        } else if (activity.forceUpdateFlag == 1) {
            if (activity.mDialog.isShowing()) {
                activity.mDialog.dismiss();
            }
            activity.mPresenter.exitApp();
        }
    }

    @Override
    public void navigateNext() { //进入主页
        // Opened from a push notification: the pushed task or page opens over the main screen, as
        // the receiver opens it while the app is in the background.
        boolean pushedTask = SharedPrefUtils.getInstance(this).getString("notify_native_gaoe_id") != null;
        // The pushed task id wins over the web URL when both are stored; in either case
        // MainActivity sits under the opened page, so back returns to it.
        if (getIntent().getBooleanExtra("Notification.EXTRA_HANDLING_NOTIFICATION", false)
                && (pushedTask || SharedPrefUtils.getInstance(this).getString("notify_web_url") != null)) {
            startActivities(new Intent[]{new Intent(this, MainActivity.class),
                    new Intent(this, pushedTask ? CastTaskDetailActivity.class : WebActivity.class)});
        } else {
            ARouter.getInstance().build("/app/main").navigation();
        }
        // Finished in every branch so the splash does not stay in the back stack.
        killMyself();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read and cleared together so one failure gives at most one retry; another failure sets
        // it again.
        boolean failed = loadFailed;
        loadFailed = false;
        if (networkDialog != null)
            networkDialog.dismiss();
        // Reloads on coming back to the foreground after a network failure, once permission is
        // known. The first load runs from initData or the grant.
        if (permissionGranted && failed)
            mPresenter.loadSplash();
    }

    @Override
    public void onBackPressed() {
        // Back does not just close the splash; it hands exit to the presenter, as the cancel
        // button does.
        if (networkDialog != null)
            networkDialog.dismiss();
        mPresenter.exitApp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here avoids a leaked window; the builder and dialog are rebuilt if a new
        // instance shows them.
        if (mDialog != null)
            mDialog.dismiss();
        mDialog = null;
        updateDialogBuilder = null;
    }
}
