/*
 * Runs phone-number login as a chain of requests against the account model: check the verification
 * code, request a token, fetch cookies, fetch user info, then fetch the user home. Each step
 * starts the next only when its response reports success, so a failure at any step ends the chain
 * after stopping the progress indicator and showing the server message. The indicator starts when
 * the code check is subscribed and stops on failure or after the last step, and network errors in
 * the later steps also stop the code countdown. Token, user info and user home are saved through
 * UserSessionUtils and as Gson JSON in shared preferences; cookies go only to preferences.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.AccountContract.AccountModel;
import com.obvovik.fortune.mvp.contract.AccountContract.AccountView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.CookieBean;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.mvp.model.bean.UserInfo;
import com.obvovik.fortune.utils.commonutils.RegexUtils;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LoginPresenter extends com.jess.arms.mvp.BasePresenter<AccountModel, AccountView> {

  /**
   * Handed to each ErrorHandleSubscriber below, and each onError override forwards the throwable
   * to it through super.onError.
   */
  private RxErrorHandler rxErrorHandler;
  /**
   * Also cast to com.jess.arms.base.App to reach the shared Gson, so the injected Application must
   * be of that App type.
   */
  private Application application;
  private ImageLoader imageLoader;
  private AppManager appManager;

  public LoginPresenter(AccountModel model,AccountView view,
      RxErrorHandler rxErrorHandler,
                        Application application,
                        ImageLoader imageLoader,
                        AppManager appManager) {
      super(model,view);
      this.rxErrorHandler=rxErrorHandler;
      this.application=application;
      this.imageLoader=imageLoader;
      this.appManager=appManager;
  }

  /**
   * type 1 is an SMS code; any other value is treated as a voice code in the messages. type 2 also
   * makes the view show the voice code tip first.
   */
  public void sendVerifyCodeChecked(String phone, int type) {
    // The checks run in order and stop at the first failure, empty phone and then phone format, so
    // only a well-formed number reaches the network.
    if (TextUtils.isEmpty(phone)) {
      mRootView.showToast("手机号不能为空");
      return;
    }
    if(!RegexUtils.isMobile(phone)){
      mRootView.showToast("请输入正确的手机号");
      return;
    }
    // The tip appears before the request is sent, whether or not the send later succeeds.
    if(type==2){
      mRootView.showVoiceCodeTip();
    }
    sendVerifyCode(phone,type);
  }

  public void validateAndLogin(String phone,String code){
    // Both fields are checked for emptiness before the phone format and the code length, so an
    // empty code never reaches the length test.
    if(TextUtils.isEmpty(phone)||TextUtils.isEmpty(code)){
      mRootView.showToast("手机号或验证码不能为空");
      return;
    }
    if(!RegexUtils.isMobile(phone)){
      mRootView.showToast("请输入正确的手机号");
      return;
    }
    // Codes longer than seven characters are rejected, e.g. "12345678"; a code of one to seven
    // characters is sent to the server unchanged.
    if(code.length()>7||code.length()<0) {
      mRootView.showToast("请输入正确的验证码");
      return;
    }
    loginWithCode(phone, code);
  }

  /**
   * No loading indicator is attached here; the outcome is reported only by toasts, chosen by type
   * as in sendVerifyCodeChecked.
   */
  public void sendVerifyCode(String phone,int type) {
    mModel.sendVerifyCode(phone,type)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
              @Override
              public void onNext(@NonNull Object o) {
                handleResponse((BaseBean)o);
              }

              @Override
              public void onError(@NonNull Throwable t) {
                // super.onError runs before the toast, so the shared error handler reacts first
                // and the type-specific message follows.
                super.onError(t);
                if(type==1){
                  mRootView.showToast("短信验证码发送失败,请重新发送或选择语音验证码");
                }else{
                  mRootView.showToast("语音验证码发送失败");
                }
              }

              public void handleResponse(@NonNull BaseBean bean){
                // A response with isSuccess false only shows the server's message, so the
                // countdown does not start.
                if(!bean.isSuccess()){
                  mRootView.showToast(bean.getMsg());
                }else{
                  if(type==1){
                    mRootView.showToast("验证码发送成功,请注意查收短信");
                  }else{
                    mRootView.showToast("验证码发送成功,请注意接听电话");
                  }
                  // A successful send starts the code countdown on the view, and a failed later
                  // login step stops it again.
                  mRootView.startCodeCountdown();
                }
              }
            });
  }

  /**
   * First network step of login; it starts the progress indicator on subscribe and has no terminal
   * hide action, so each failure path stops the indicator itself.
   */
  public void loginWithCode(String phone,String code) {
    mModel.checkVerifyCode(phone,code)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(LoginShowLoadingConsumer.create(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
              @Override
              public void onNext(@NonNull Object o) {
                handleResponse((BaseBean)o);
              }

              @Override
              public void onError(@NonNull Throwable t) {
                super.onError(t);
                // A network error here stops the progress but leaves the code countdown running,
                // unlike the steps after it.
                mRootView.stopRefreshing();
              }

              public void handleResponse(@NonNull BaseBean bean){
                if(!bean.isSuccess()){
                  mRootView.stopRefreshing();
                  mRootView.showToast(bean.getMsg());
                }else{
                  // On success the same phone and code go on to the token request, which continues
                  // the chain.
                  requestToken(phone,code);
                }
              }
            });
  }

  /**
   * The Disposable passed by doOnSubscribe is not used; only the progress indicator is started.
   */
  static void showLoginProgress(LoginPresenter presenter, Disposable disposable) throws Exception {
    presenter.mRootView.startRefreshing();
  }

  public void requestToken(String phone,String code) {
    // The push service's device id is read on the calling thread and sent with the token request.
    String deviceId= PushServiceFactory.getCloudPushService().getDeviceId();
    mModel.requestToken(phone,code,deviceId)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
              @Override
              public void onNext(@NonNull Object o) {
                handleResponse((BaseBean)o);
              }

              @Override
              public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.stopRefreshing();
                mRootView.stopCodeCountdown();
              }

              public void handleResponse(@NonNull BaseBean<Token> bean){
                if(!bean.isSuccess()){
                  mRootView.stopRefreshing();
                  mRootView.showToast(bean.getMsg());
                }else{
                  // The token goes to the session before its JSON copy, and a failing preference
                  // write is only printed, so the chain still moves on to fetchCookies.
                  UserSessionUtils.saveToken(application,bean.getData());
                  //将token持久化
                  String tokenJson=((com.jess.arms.base.App) application).getAppComponent()
                          .gson().toJson(bean.getData());
                  try {
                    SharedPrefUtils.getInstance(application).put("token_json",tokenJson);
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  fetchCookies();
                }
              }
            });
  }

  public void fetchCookies(){
    mModel.fetchCookie()
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
              @Override
              public void onNext(@NonNull Object o) {
                handleResponse((BaseBean)o);
              }

              @Override
              public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.stopRefreshing();
                mRootView.stopCodeCountdown();
              }

              public void handleResponse(@NonNull BaseBean<CookieBean> bean){
                if(!bean.isSuccess()){
                  mRootView.stopRefreshing();
                  mRootView.showToast(bean.getMsg());
                }else{
                  // Each cookie part is stored only when present, so a null part leaves the
                  // earlier value under that key; getData must be non-null on a successful
                  // response.
                  if(bean.getData().getCookie_key()!=null) {
                    SharedPrefUtils.getInstance(mRootView.getContext())
                            .put("cookie_key", bean.getData().getCookie_key());
                  }
                  if(bean.getData().getCookie_val()!=null) {
                    SharedPrefUtils.getInstance(mRootView.getContext())
                            .put("cookie_value", bean.getData().getCookie_val());
                  }
                  // Runs only after both cookie parts have been handled.
                  fetchUserInfo();
                }
              }
            });
  }

  public void fetchUserInfo() {
    // There is no mainThread subscribeOn here, since no doOnSubscribe callback in this chain
    // touches the view.
    mModel.fetchUserInfo()
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
              @Override
              public void onNext(@NonNull Object o) {
                handleResponse((BaseBean<UserInfo>)o);
              }

              @Override
              public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.stopRefreshing();
                mRootView.stopCodeCountdown();
              }

              public void handleResponse(@NonNull BaseBean<UserInfo> bean){
                if(!bean.isSuccess()){
                  mRootView.stopRefreshing();
                  mRootView.showToast(bean.getMsg());
                }else{
                  // Saved to the session and then as JSON under user_info_json; as with the token,
                  // a failed preference write does not stop the chain.
                  UserSessionUtils.saveUserInfo(application,bean.getData());
                  String userInfoJson=((com.jess.arms.base.App) application).getAppComponent()
                          .gson().toJson(bean.getData());
                  try {
                    SharedPrefUtils.getInstance(application).put("user_info_json",userInfoJson);
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  fetchUserHome();
                }
              }
            });
  }

  public void fetchUserHome() {
    // Last step of the chain: its doAfterTerminate runs hideLoginProgress on the main thread after
    // onNext or onError, so the progress also stops after paths that already stopped it.
    mModel.fetchUserHome()
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(LoginHideLoadingAction.create(this))
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
              @Override
              public void onNext(@NonNull Object o) {
                handleResponse((BaseBean<UserHome>)o);
              }

              @Override
              public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.stopRefreshing();
                mRootView.stopCodeCountdown();
              }

              public void handleResponse(@NonNull BaseBean<UserHome> bean){
                if(!bean.isSuccess()){
                  mRootView.stopRefreshing();
                  mRootView.showToast(bean.getMsg());
                }else{
                  UserSessionUtils.saveUserHome(application,bean.getData());
                  String userHomeJson=((com.jess.arms.base.App) application).getAppComponent()
                          .gson().toJson(bean.getData());
                  try {
                    SharedPrefUtils.getInstance(application).put("user_home_json",userHomeJson);
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  // The progress stops before the view shows the user home, and the terminal
                  // action then calls stopRefreshing a second time.
                  mRootView.stopRefreshing();
                  mRootView.showUserHome(bean.getData());
                }
              }
            });
  }

  /**
   * Terminal step for fetchUserHome, reached through LoginHideLoadingAction.
   */
  static void hideLoginProgress(LoginPresenter presenter) throws Exception {
    presenter.mRootView.stopRefreshing();
  }

  @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
