/*
 * Lets a user enter a phone number and a code, and passes each button click to the injected
 * LoginPresenter. Its AccountView callbacks enable and disable the login button, start or stop a
 * countdown on the two code buttons, show the voice tip, and finish the login. On success it posts
 * LoginSuccessEvent, opens the page in the "url" extra if there is one, and closes. The error,
 * empty, content and loading callbacks do nothing here.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseActivity;
import com.obvovik.fortune.di.component.DaggerLoginComponent;
import com.obvovik.fortune.di.provider.LoginModule;
import com.obvovik.fortune.event.LoginSuccessEvent;
import com.obvovik.fortune.mvp.contract.AccountContract;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.mvp.presenter.LoginPresenter;
import com.obvovik.fortune.utils.commonutils.CodeCountDownTimer;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;
import com.obvovik.fortune.weight.dialog.DialogButton;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 手机号 + 短信或语音验证码登录. A page carried by the route ("url", "params", "web_type") opens
 * once the login is done.
 */
@Route(path = "/user/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements AccountContract.AccountView {
    /**
     * Must be bound to the layout before initData runs, since initData sets focus listeners on
     * mEtMobile and mEtPassword right away.
     */
    TextView mLoginTitle;
    EditText mEtMobile;
    ImageView mIvCleanPhone;
    TextView mGetValidationCode;
    EditText mEtPassword;
    ImageView mCleanPassword;
    TextView mgetVoiceVerificationCode;
    Button mBtnLogin;
    LinearLayout mBody;
    ImageView mClose;
    /**
     * Comes from the component built in setupActivityComponent; the same dialog is reused every
     * time the voice tip is shown.
     */
    @Inject
    ConfirmDialog tipView;
    /**
     * Null until the first startCodeCountdown; stopCodeCountdown checks for that.
     */
    private CodeCountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a new component and injects at once, so the injected fields, tipView included,
        // are set before initData.
        DaggerLoginComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mEtMobile.setOnFocusChangeListener(LoginPhoneFocusListener.create(this));
        mEtPassword.setOnFocusChangeListener(LoginCodeFocusListener.create(this));
    }

    /**
     * 手机号输入框: the clear icon shows while the field has focus.
     */
    static void onPhoneFocusChange(LoginActivity activity, View view, boolean hasFocus) {
        activity.mIvCleanPhone.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    /**
     * 验证码输入框: the clear icon shows while the field has focus.
     */
    static void onCodeFocusChange(LoginActivity activity, View view, boolean hasFocus) {
        activity.mCleanPassword.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_phone:
                mEtMobile.setText("");
                break;
            case R.id.get_validation_code:
                // The text-code button passes 1 and the voice button passes 2; the raw field text
                // is sent with no trimming or check here.
                mPresenter.sendVerifyCodeChecked(mEtMobile.getText().toString(), 1);
                break;
            case R.id.clean_password:
                mEtPassword.setText("");
                break;
            case R.id.get_voice_verification_code:
                mPresenter.sendVerifyCodeChecked(mEtMobile.getText().toString(), 2);
                break;
            case R.id.btn_login:
                // Reads both fields exactly as typed; no empty or format check happens before the
                // presenter call.
                mPresenter.validateAndLogin(mEtMobile.getText().toString(), mEtPassword.getText().toString());
                break;
            case R.id.close:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 验证码发送成功: the code buttons count down.
     */
    @Override
    public void startCodeCountdown() {
        // Gets both code buttons; keeping the reference lets stopCodeCountdown cancel the timer
        // later.
        countDownTimer = new CodeCountDownTimer(mGetValidationCode, mgetVoiceVerificationCode);
    }

    /**
     * 登录失败: the countdown stops and the code buttons can be used again.
     */
    @Override
    public void stopCodeCountdown() {
        if (countDownTimer != null) {
            // onFinish is called directly after cancel, so the end-of-countdown work runs at once.
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    /**
     * 语音验证码: tells the user a call is coming.
     */
    @Override
    public void showVoiceCodeTip() {
        // Both buttons only dismiss the dialog; the choice has no other effect.
        tipView.show(getString(R.string.login_voice_tip),
                new DialogButton("取消", button -> tipView.dismiss()),
                new DialogButton("确定", button -> tipView.dismiss()));
    }

    /**
     * 登录完成: every waiting screen refreshes, the carried page opens, and this screen closes.
     */
    @Override
    public void showUserHome(UserHome data) {
        // The order is post, then open the optional page, then finish; the event carries no data,
        // so each subscriber must fetch what it needs.
        EventBus.getDefault().post(new LoginSuccessEvent());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            // web_type falls back to 9001 when the extra is absent; an empty or missing url skips
            // this step and the screen just closes.
            UserSessionUtils.openWebPageWithFlag(this, url, getIntent().getIntExtra("web_type", 9001), true);
        }
        finish();
    }

    /**
     * 登录中: the login button waits until the login ends.
     */
    @Override
    public void startRefreshing() {
        mBtnLogin.setEnabled(false);
    }

    @Override
    public void stopRefreshing() {
        mBtnLogin.setEnabled(true);
    }

    @Override
    public void showToast(@NonNull String message) {
        // Throws on a null message, because the @NonNull annotation alone checks nothing at run
        // time.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void showErrorLayout(String message) {
    }

    @Override
    public void showEmptyLayout(String message) {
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
        // Returns the activity itself, so callers get a context tied to this screen's lifetime.
        return this;
    }
}
