/*
 * Binds the login screen's widgets to the LoginActivity fields and routes clicks to its handler.
 * The constructor looks up each required view by id and stores it in the activity. It gives six
 * clickable controls one debounced listener that calls onViewClicked, and it keeps its own
 * reference to each of those six views. unbind reverses all of this once: it nulls the activity
 * fields and detaches the listeners, and a second call throws.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so it doubles as the "already unbound" flag.
   */
  private LoginActivity target;

  /**
   * Kept only so that unbind can detach the click listeners; the activity's own fields are nulled
   * before that happens.
   */
  private View cleanPhoneView;
  private View validationCodeView;
  private View cleanPasswordView;
  private View voiceCodeView;
  private View loginButtonView;
  private View closeView;

  /**
   * Any id that is missing from source makes the lookup throw, and the quoted description names
   * the field in the error. A layout without any one of these views therefore fails here rather
   * than later with a null.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mLoginTitle = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'mLoginTitle'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    // The view is found untyped first and then cast, so the same instance serves both as the typed
    // field and as the click target.
    view = Utils.findRequiredView(source, R.id.iv_clean_phone, "field 'mIvCleanPhone' and method 'onViewClicked'");
    target.mIvCleanPhone = Utils.castView(view, R.id.iv_clean_phone, "field 'mIvCleanPhone'", ImageView.class);
    cleanPhoneView = view;
    // Each listener captures target, and all six call the same onViewClicked. The handler has to
    // tell the controls apart by the view passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_validation_code, "field 'mGetValidationCode' and method 'onViewClicked'");
    target.mGetValidationCode = Utils.castView(view, R.id.get_validation_code, "field 'mGetValidationCode'", TextView.class);
    validationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_password, "field 'mCleanPassword' and method 'onViewClicked'");
    target.mCleanPassword = Utils.castView(view, R.id.clean_password, "field 'mCleanPassword'", ImageView.class);
    cleanPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_voice_verification_code, "field 'mgetVoiceVerificationCode' and method 'onViewClicked'");
    target.mgetVoiceVerificationCode = Utils.castView(view, R.id.get_voice_verification_code, "field 'mgetVoiceVerificationCode'", TextView.class);
    voiceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'mBody'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Binding and unbinding is a one-shot pair. Fields are cleared before listeners, and calling
   * unbind twice throws instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginTitle = null;
    target.mEtMobile = null;
    target.mIvCleanPhone = null;
    target.mGetValidationCode = null;
    target.mEtPassword = null;
    target.mCleanPassword = null;
    target.mgetVoiceVerificationCode = null;
    target.mBtnLogin = null;
    target.mBody = null;
    target.mClose = null;

    // The anonymous listeners hold target, so each one is removed to stop the views from keeping
    // the activity reachable after unbind.
    cleanPhoneView.setOnClickListener(null);
    cleanPhoneView = null;
    validationCodeView.setOnClickListener(null);
    validationCodeView = null;
    cleanPasswordView.setOnClickListener(null);
    cleanPasswordView = null;
    voiceCodeView.setOnClickListener(null);
    voiceCodeView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
