/*
 * Shows the signed-in user's profile and lets the user edit the nickname, gender, birthday and
 * avatar before saving. The screen is first filled from the session's cached UserInfo, and the
 * presenter's loadUserInfo result arrives later through showUserInfo. Edits are held in the
 * activity's fields until the save button passes them to saveProfile. An avatar is picked through
 * the bottom menu, a permission check on API N and above, then PhotoPicker's camera or gallery
 * flow, a crop, and Base64 encoding into avatarPath. Logout goes through a confirm dialog to the
 * presenter, and navigateHome posts a LogoutEvent and closes the screen.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import codec.base64.Base64Encoder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dou361.dialogui.bean.TieBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseActivity;
import com.obvovik.fortune.event.LogoutEvent;
import com.obvovik.fortune.event.UpdateInfoEvent;
import com.obvovik.fortune.di.component.DaggerUserInfoComponent;
import com.obvovik.fortune.di.provider.UserInfoModule;
import com.obvovik.fortune.mvp.contract.LoginContract;
import com.obvovik.fortune.mvp.model.bean.UserInfo;
import com.obvovik.fortune.mvp.presenter.UserPresenter;
import com.obvovik.fortune.mvp.ui.dialog.BottomMenuDialog;
import com.obvovik.fortune.utils.commonutils.BarUtils;
import com.obvovik.fortune.utils.commonutils.DateUtils;
import com.obvovik.fortune.utils.commonutils.PhotoPicker;
import com.obvovik.fortune.utils.commonutils.StringUtils;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;
import com.obvovik.fortune.weight.dialog.DialogButton;
import com.obvovik.fortune.weight.loadingview.LoadingDialog;
import com.obvovik.fortune.weight.loadingview.Z_TYPE;
import com.obvovik.fortune.weight.magiciIndicator.DpUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Registered under this route path, so other screens can open it through ARouter instead of an
 * explicit Intent.
 */
@Route(path = "/user_info/detail")
public class UserInfoActivity extends BaseActivity<UserPresenter> implements LoginContract.LoginView, BottomMenuDialog.BottomMenuItemClickListener {
    @BindView(R.id.item_user_head)
    RelativeLayout     mItemUserHead;
    @BindView(R.id.item_user_said)
    RelativeLayout     mItemUserSaid;
    @BindView(R.id.item_user_sex)
    RelativeLayout     mItemUserSex;
    @BindView(R.id.item_user_bes)
    RelativeLayout     mItemUserBes;
    @BindView(R.id.item_user_mobile)
    RelativeLayout     mItemUserMobile;
    @BindView(R.id.item_user_wechat)
    RelativeLayout     mItemUserWechat;
    @BindView(R.id.item_user_id)
    RelativeLayout     mItemUserId;
    @BindView(R.id.toolbar)
    RelativeLayout     mToolbar;
    @BindView(R.id.toolbar_back)
    TextView           mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView           mToolbarTitle;
    @BindView(R.id.right1)
    ImageView mRight1;
    @BindView(R.id.right2)
    ImageView mRight2;
    @BindView(R.id.right3)
    ImageView mRight3;
    @BindView(R.id.right4)
    ImageView mRight4;
    @BindView(R.id.right5)
    ImageView mRight5;
    @BindView(R.id.save_info)
    TextView mSaveInfo;
    /**
     * Taken from the AppComponent in loadUserInfo, and reused there, in showUserInfo and for the
     * cropped avatar preview.
     */
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    ConfirmDialog        confirmDialog;
    @BindView(R.id.user_info_head)
    RoundedImageView     mUserInfoHead;
    @BindView(R.id.user_info_said)
    TextView             mUserInfoSaid;
    @BindView(R.id.user_info_sex)
    TextView             mUserInfoSex;
    @BindView(R.id.user_info_bes)
    TextView             mUserInfoBes;
    @BindView(R.id.user_mobile_num)
    TextView             mUserMobileNum;
    @BindView(R.id.user_info_wechat)
    TextView             mUserInfoWechat;
    @BindView(R.id.user_info_id)
    TextView             mUserInfoId;
    @BindView(R.id.user_info_login_out)
    TextView             mUserInfoLoginOut;
    /**
     * Pending nickname, initialised from the cached profile and replaced only by a non-empty entry
     * in the nickname dialog.
     */
    private String  mName;
    /**
     * Gender code, where "1" is male and "2" is female; loadUserInfo shows any other value as
     * unknown.
     */
    private String  gender;
    String  wechat;
    /**
     * Base64 text of the cropped avatar; it stays null until a crop succeeds, and saveInfo sends
     * it as it is.
     */
    private String  avatarPath;
    /**
     * Birthday as epoch milliseconds in a string, where "0" means no birthday is set.
     */
    String  birthday;
    private LoadingDialog loadingDialog;
    private com.bigkoo.pickerview.TimePickerView timePicker;
    SimpleDateFormat dateFormat;
    private BottomMenuDialog bottomMenuDialog;
    private RxPermissions rxPermissions;
    private com.jess.arms.di.component.AppComponent  appComponent;
    /**
     * Set to this in initData and used by the picker, permission and crop callbacks, so it is null
     * before initData runs.
     */
    private UserInfoActivity activity;
    @Override
    public void setupActivityComponent(final com.jess.arms.di.component.AppComponent appComponent) {
        // Stored before injection because loadUserInfo later reads the image loader from it.
        this.appComponent = appComponent;
        DaggerUserInfoComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The translucent status bar lets content draw under it, which setupToolbarPadding makes
        // up for by making the toolbar taller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return R.layout.activity_user_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.activity =this;
        loadingDialog = new LoadingDialog(activity);
        mToolbarTitle.setText(getString(R.string.mine_info));
        // The id array lists the clickable items of the bottom menu; their clicks go to
        // onMenuItemClick.
        bottomMenuDialog = new BottomMenuDialog(this, R.layout.dialog_bottom_layout, new int[]{R.id.pick_photo_album, R.id.pick_photo_camera,
                R.id.pick_photo_cancel});
        // This activity receives the album and camera item clicks through onMenuItemClick.
        bottomMenuDialog.setOnBottomMenuItemClickListener(this);
        setupToolbarPadding();
        // loadUserInfo needs appComponent from setupActivityComponent, and initTimePicker builds
        // dateFormat, which onDateSet uses once a date is picked.
        loadUserInfo();
        initTimePicker();
    }


    private void initTimePicker() {
        // Matches the yyyy/MM/dd pattern that loadUserInfo and showUserInfo use, so a picked date
        // looks the same as a loaded one.
        dateFormat=new SimpleDateFormat("yyyy/MM/dd");
        // The six flags turn on only the first three columns and leave the last three off.
        timePicker = new com.bigkoo.pickerview.TimePickerView.Builder(this, UserInfoDateSetListener.create(this))
                .setType(new boolean[]{true, true, true, false, false, false})
                .g(false)
                .build();
    }

    /**
     * Stores the picked date as a millisecond string, the same form the profile uses. A date later
     * than now only shows a toast and leaves both the field and the label unchanged. An earlier
     * date, such as 2000/01/01, becomes its getTime() value in birthday and is shown as
     * "2000/01/01".
     */
    static void onDateSet(UserInfoActivity activity, Date date, View view) {
        String selectedBirthday = String.valueOf(date.getTime());
        if (Long.parseLong(selectedBirthday) > System.currentTimeMillis()) {
            ToastUtils.show("选择的日期不可以大于当前的日期");
        } else {
            activity.birthday = selectedBirthday;
            com.orhanobut.logger.Logger.d("mBirthday ======" + activity.birthday);
            activity.mUserInfoBes.setText(activity.dateFormat.format(date));
        }
    }

    /**
     * The presenter request is issued first. The views are then filled right away from the session
     * copy, and showUserInfo overwrites them when it is called.
     */
    private void loadUserInfo() {
        imageLoader = appComponent.imageLoader();
        mPresenter.loadUserInfo();
        UserInfo info = UserSessionUtils.getUserInfo(this);
        mName = info.getName();
        gender = info.getGender();
        wechat = info.getWeixin();
        birthday = info.getBirthday();
        mUserMobileNum.setText(info.getMobile());
        mUserInfoId.setText(info.getUid());
        imageLoader.loadImage(this, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                .url(info.getAvatar())
                .imageView(mUserInfoHead)
                .build());
        mUserInfoSaid.setText(mName);
        // Gender codes map to labels: "1" gives 男, "2" gives 女, and anything else, null included,
        // gives 未知.
        if ("1".equals(gender)) {
            mUserInfoSex.setText("男");
        } else if ("2".equals(gender)) {
            mUserInfoSex.setText("女");
        } else {
            mUserInfoSex.setText("未知");
        }
        // A "0" birthday is shown as the fixed text "1970/1/1" here, while showUserInfo shows it
        // as an empty label.
        if (!"0".equals(birthday)){
            mUserInfoBes.setText(DateUtils.formatDate(Long.parseLong(birthday),"yyyy/MM/dd"));
        }else{
            mUserInfoBes.setText("1970/1/1");
        }
        // The wechat row is clickable only in the first branch, where weixin holds the bind
        // page's URL; it opens as an H5 page of type 9001.
        if (!TextUtils.isEmpty(wechat) && !"".equals(wechat)) {
            mUserInfoWechat.setText("未绑定");
            mUserInfoWechat.setEnabled(true);
            mItemUserWechat.setOnClickListener(UserInfoWechatClickListener.create(this));
        } else {
            mUserInfoWechat.setText("已绑定");
            mItemUserWechat.setEnabled(false);
        }
    }

    /**
     * Opens the address held in wechat as a web page with flag 9001, reading the field at click
     * time so a value refreshed by showUserInfo is used.
     */
    static void onUserClick(UserInfoActivity activity, View view) {
        UserSessionUtils.openWebPageWithFlag(activity, activity.wechat, 9001, true);
    }

    @Override
    public void startRefreshing() {

    }

    @Override
    public void stopRefreshing() {

    }

    @Override
    public void showToast(@NonNull String msg) {
        // Rejects a null message before it reaches the toast.
        com.jess.arms.utils.Preconditions.checkNotNull(msg);
        ToastUtils.show(msg);
    }

    @Override
    public void showErrorLayout(String error) {

    }

    @Override
    public void showEmptyLayout(String warning) {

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

    private void setupToolbarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = BarUtils.getStatusBarHeight(this);
            // the toolbar reaches under the translucent status bar, so it grows by its height
            mToolbar.post(UserInfoToolbarHeightRunnable.create(this, statusBarHeight));
        }
    }

    /**
     * The height is 50dp plus the status bar. If dp2px turns 50dp into 150px and the status bar is
     * 72px, the toolbar becomes 222px tall and its content can sit below the bar.
     */
    static void setToolbarHeight(UserInfoActivity activity, int statusBarHeight) {
        int toolbarHeight = DpUtils.dp2px(activity, 50.0);
        ViewGroup.LayoutParams layoutParams = activity.mToolbar.getLayoutParams();
        layoutParams.height = toolbarHeight + statusBarHeight;
        activity.mToolbar.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.item_user_head, R.id.item_user_said, R.id.item_user_sex, R.id.item_user_bes, R.id.item_user_wechat,
            R.id.user_info_login_out, R.id.toolbar_back, R.id.save_info})
    public void onViewClicked(View view) {
        // Ids not listed in @OnClick never reach here. item_user_wechat is listed but has no case,
        // so its handling comes only from the listener set in loadUserInfo or showUserInfo.
        switch (view.getId()) {
            case R.id.item_user_head:
                bottomMenuDialog.show();
                break;
            case R.id.item_user_said:
                showNicknameDialog();
                break;
            case R.id.item_user_sex:
                showGenderDialog();
                break;
            case R.id.item_user_bes:
                // Resets the picker to today each time it opens instead of showing the stored
                // birthday.
                timePicker.setDate(Calendar.getInstance());
                timePicker.show();
                break;
            case R.id.user_info_login_out:
                showLogoutDialog();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.save_info:
                saveInfo();
                break;
        }
    }

    private void saveInfo() {
        // Sends the current field values together with a fixed "jpeg" type, so an unchanged avatar
        // goes out as a null path.
        mPresenter.saveProfile(avatarPath, "jpeg", mName, gender, birthday);
    }

    private void showLogoutDialog() {
        DialogButton confirmButton = new DialogButton("确定", UserInfoLogoutConfirmListener.create(this));
        confirmButton.setTextColor(Color.parseColor("#DAA520"));
        confirmButton.setBackgroundColor(Color.parseColor("#FAFAD2"));
        confirmButton.setBold(true);
        // The cancel button comes first and the confirm button second; only the confirm button
        // gets the custom colours and bold text.
        confirmDialog.show("你确定要退出登录？", new DialogButton("取消", UserInfoLogoutCancelListener.create(this)), confirmButton);
    }

    static void onLogoutConfirm(UserInfoActivity activity, DialogButton button) {
        // Only asks the presenter to log out and leaves the dialog and screen as they are;
        // navigateHome does the closing.
        activity.mPresenter.logout();
    }

    static void onItemSelected(UserInfoActivity activity, DialogButton button) {
        // Closes the confirm dialog without logging out.
        activity.confirmDialog.dismiss();
    }

    public void showNicknameDialog() {
        com.dou361.dialogui.DialogUIUtils.showAlert(this, null, null, "请输入您的昵称", null,
                "确定", "取消", false,
                true, true, new com.dou361.dialogui.listener.DialogUIListener() {

                    @Override
                    public void onPositive() {
                        System.out.println("yes");
                    }

                    @Override
                    public void onNegative() {
                        System.out.println("cancle");
                    }

                    @Override
                    public void onGetInput(CharSequence sequence,CharSequence charSequence) {
                        String nickname = sequence.toString();
                        // Only empty input is rejected with a toast, and the old name is kept. A
                        // value of spaces has length above zero, so it is accepted as the
                        // nickname.
                        if (nickname.length() > 0) {
                            mName = nickname;
                            mUserInfoSaid.setText(mName);
                        } else {
                            ToastUtils.show("昵称不能为空");
                        }
                    }
                }).show();
    }

    public void showGenderDialog() {
        List<TieBean> list = new ArrayList<>();
        list.add(0, new TieBean("男"));
        list.add(1, new TieBean("女"));
        com.dou361.dialogui.DialogUIUtils.showSheet(this, list, "取消", Gravity.BOTTOM, true,
                true, new com.dou361.dialogui.listener.DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // Only the 男 label maps to "1", and every other item, meaning the only
                        // other item 女, maps to "2".
                        if ("男".equals(text)) {
                            gender = "1";
                        } else {
                            gender = "2";
                        }
                        mUserInfoSex.setText(text.toString());
                    }
                }).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Only the views and the wechat field are refreshed here. mName, gender and birthday keep
        // their cached values, so saveInfo sends those unless the user edits them.
        mUserMobileNum.setText(userInfo.getMobile());
        mUserInfoId.setText(userInfo.getUid());
        imageLoader.loadImage(this, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                .url(userInfo.getAvatar())
                .imageView(mUserInfoHead)
                .build());
        mUserInfoSaid.setText(userInfo.getName());
        if ("1".equals(userInfo.getGender())) {
            mUserInfoSex.setText("男");
        } else if ("2".equals(userInfo.getGender())) {
            mUserInfoSex.setText("女");
        } else {
            mUserInfoSex.setText("未填");
        }
        // A non-"0" birthday must parse as a long of epoch milliseconds.
        if (!"0".equals(userInfo.getBirthday())){
            mUserInfoBes.setText(DateUtils.formatDate(Long.parseLong(userInfo.getBirthday()),"yyyy/MM/dd"));
        }else{
            mUserInfoBes.setText("");
        }
        // The new value replaces the field that onUserClick reads, so a click on the wechat row
        // opens the refreshed address.
        wechat = userInfo.getWeixin();
        com.orhanobut.logger.Logger.d("UserinfoActivity======"+userInfo.getWeixin());
        if (!StringUtils.isEmpty(wechat) && !"".equals(wechat) && !TextUtils.isEmpty(wechat)) {
            mUserInfoWechat.setText("未绑定");
            mUserInfoWechat.setEnabled(true);
            mItemUserWechat.setEnabled(true);
            mItemUserWechat.setOnClickListener(UserInfoRefreshedWechatClickListener.create(this));
        } else {
            mUserInfoWechat.setText("已绑定");
            mItemUserWechat.setEnabled(false);
        }
        // Posted after the views are updated, so other screens can refresh their own copy of the
        // profile.
        EventBus.getDefault().post(new UpdateInfoEvent());
    }

    static void onRefreshedWechatClick(UserInfoActivity activity, View view) {
        onUserClick(activity, view);
    }

    @Override
    public void navigateHome() {
        // The logout event is posted before the screen finishes, so subscribers hear about it
        // while this activity still exists.
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

    @Override
    public void showLoadingDialog(String msg) {
        if (loadingDialog != null) {
            // The loading dialog cannot be cancelled by the back button or by a tap outside, so it
            // stays up until hideLoading dismisses it.
            loadingDialog.setLoadingType(Z_TYPE.DOUBLE_CIRCLE)
                    .setLoadingColor(0xFFDFB773)
                    .setHintText(msg)
                    .setHintTextSize(14.0F)
                    .setHintTextColor(0xFFDFB773)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onMenuItemClick(BottomMenuDialog dialog, View item) {
        // The cancel item has no case, so a tap on it does nothing here.
        switch (item.getId()) {
            case R.id.pick_photo_camera:
                // From API N up, the picker starts only after the permission check, under code 101
                // for the camera and 100 for the album. Older versions open the picker directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    checkPermissionAndPick(101);
                } else {
                    PhotoPicker.getInstance().takePhoto(activity);
                }
                break;
            case R.id.pick_photo_album:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    checkPermissionAndPick(100);
                } else {
                    PhotoPicker.getInstance().pickFromGallery(activity);
                }
                break;
        }
    }

    /**
     * Only requests a permission when it is not already held; if it is held, the picker starts
     * straight away. On API levels below M nothing happens here, but onMenuItemClick only
     * calls this from API N upward.
     */
    public void checkPermissionAndPick(int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            switch (type) {
                case 100:
                    if (!AndPermission.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        AndPermission.with(this)
                                .requestCode(100)
                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .callback(permissionCallback)
                                .start();
                    } else {
                        PhotoPicker.getInstance().pickFromGallery(activity);
                    }
                    break;
                case 101:
                    if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AndPermission.with(this)
                                .requestCode(101)
                                .permission(Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .callback(permissionCallback).start();
                    } else {
                        PhotoPicker.getInstance().takePhoto(this);
                    }
                    break;
            }
        }
    }

    /**
     * Its request codes match the ones used in checkPermissionAndPick, so a grant resumes the same
     * action the user asked for.
     */
    private PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            // A grant for code 100 opens the gallery, a grant for 101 opens the camera, and any
            // other code is ignored.
            switch (requestCode) {
                case 100:
                    PhotoPicker.getInstance().pickFromGallery(activity);
                    break;
                case 101:
                    PhotoPicker.getInstance().takePhoto(activity);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // Both codes show the same storage-permission message, even when the camera permission
            // was the one denied.
            switch (requestCode) {
                case 100:
                    ToastUtils.show("获取读取sd卡权限失败");
                    break;
                case 101:
                    ToastUtils.show("获取读取sd卡权限失败");
                    break;
                default:
                    break;
            }
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results are both sent to cropping, and only the crop result updates
        // the avatar.
        PhotoPicker.getInstance().onActivityResult(activity, requestCode, resultCode, data, new
                PhotoPicker.PhotoPickCallback() {
            @Override
            public void onCameraResult(String filePath) {
                PhotoPicker.getInstance().cropImage(activity, filePath);
            }

            @Override
            public void onGalleryResult(String filePath) {
                PhotoPicker.getInstance().cropImage(activity, filePath);
            }

            @Override
            public void onCropResult(String filePath) {
                // Nothing changes when the cropped file is missing, and avatarPath keeps its
                // earlier value.
                boolean fileExists = isFileExists(filePath);
                if (fileExists) {
                    imageLoader.loadImage(activity, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                            .url(filePath)
                            .imageView(mUserInfoHead)
                            .build());
                    // The preview is loaded from the local file, and the same file's bytes are
                    // Base64-encoded for saveProfile.
                    avatarPath = encodeFileToBase64(filePath);
                    com.orhanobut.logger.Logger.d(avatarPath);
                }
            }
        });
    }

    private String encodeFileToBase64(String imagePath) {
        String base64 = "";
        File file = new File(imagePath);
        //convert file to byte
        byte[] byteArray = null;
        try {
            InputStream inputStream = new FileInputStream(file);
            // The buffer is sized by available() and filled by a single read call.
            byteArray = new byte[inputStream.available()];
            inputStream.read(byteArray);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Concatenating with the empty string turns the encoder's result into a String.
        base64 = "" + new Base64Encoder().encode(byteArray);
        return base64;

    }

    public static boolean isFileExists(String cropImageUriAfterKitKat) {
        return new File(cropImageUriAfterKitKat).exists();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //应该在onDestroy生命周期中将rxPermissions赋值为null
        rxPermissions = null;
        // Clears the dialogs, the permission callback, the component and the image loader once the
        // base class has finished its own teardown.
        confirmDialog = null;
        permissionCallback = null;
        bottomMenuDialog = null;
        appComponent=null;
        imageLoader=null;
    }
}
