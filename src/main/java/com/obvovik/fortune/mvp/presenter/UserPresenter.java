/*
 * Runs four user account requests for the login view: load the profile, save profile edits,
 * refresh the cookie, and log out. Each takes an observable from the model and runs it on the io
 * scheduler with RetryWithDelay(3, 2). Results are delivered on the main thread, the request is
 * bound to the view lifecycle, and errors go through the injected RxErrorHandler. Dialogs are
 * shown and hidden by static hooks that this package's small Action and Consumer classes call back
 * into. A successful load or save writes the profile to both stores, a successful logout clears
 * them, and a successful cookie refresh chains into logout.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvovik.fortune.mvp.contract.LoginContract;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.CookieBean;
import com.obvovik.fortune.mvp.model.bean.UserInfo;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UserPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {
    /**
     * These references are held only between construction and onDestroy, which sets them to null.
     */
    private RxErrorHandler errorHandler;
    private AppManager appManager;
    private ImageLoader imageLoader;

    private Application application;

    public UserPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView,
                         RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown; request callbacks read
        // application and errorHandler, so none of them may run after this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadUserInfo() {
        // No subscribe hook shows a dialog here, yet both onError and the terminate hook call
        // hideLoading. RetryWithDelay sits before observeOn, so its resubscriptions to the fetch
        // happen on io, and an error reaches the subscriber only after the retries run out.
        mModel.fetchUserInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(UserInfoCompleteAction.of(this))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // The raw ErrorHandleSubscriber receives Object, so the response is cast
                        // unchecked to the profile wrapper.
                        BaseBean<UserInfo> userInfo = (BaseBean<UserInfo>) o;
                        processUserInfo(userInfo);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError hands the error to errorHandler; the terminate hook then
                        // calls hideLoading a second time.
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    public void processUserInfo(@NonNull BaseBean<UserInfo> userInfo) {
                        // A non-success response is dropped without any message, and neither store
                        // is touched.
                        if (userInfo.isSuccess()) {
                            UserSessionUtils.saveUserInfo(application, userInfo.getData());
                            // The profile is stored twice, once through UserSessionUtils and once as JSON
                            // under "user_info_json"; both must be updated together.
                            String userInfoJson = ((com.jess.arms.base.App) application).getAppComponent().gson().toJson(userInfo.getData());
                            // A cache write failure is logged and swallowed, so the UserSessionUtils copy
                            // may be newer than the JSON copy.
                            try {
                                SharedPrefUtils.getInstance(application).put("user_info_json", userInfoJson);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Called from UserInfoCompleteAction on completion or error; disposal alone does not trigger
     * doAfterTerminate.
     */
    static void onUserInfoTerminate(UserPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    public void saveProfile(String avatar,
                            String ext,
                            String name,
                            String gender,
                            String birthday) {
        // Here doOnSubscribe comes after subscribeOn, so the saving dialog is shown on the thread
        // that calls saveProfile, before the io work starts. Retries resubscribe only above
        // retryWhen, so they do not reopen it.
        mModel.updateUserDetail(avatar, ext, name, gender, birthday)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(SaveLoadingConsumer.of(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(SaveCompleteAction.of(this))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        BaseBean<UserInfo> result = (BaseBean<UserInfo>) o;
                        processSaveResult(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    public void processSaveResult(@NonNull BaseBean<UserInfo> result) {
                        // On failure the server message is shown and nothing is stored.
                        if (!result.isSuccess()) {
                            mRootView.showToast(result.getMsg());
                            mRootView.hideLoading();
                        } else {
                            // On success the dialog is hidden before the toast. Both stores get
                            // the profile returned by the server, not the arguments passed in, and
                            // only then does the view receive that data.
                            mRootView.hideLoading();
                            mRootView.showToast("保存成功");
                            UserSessionUtils.saveUserInfo(application, result.getData());
                            String userInfoJson = ((com.jess.arms.base.App) application).getAppComponent().gson().toJson(result.getData());
                            // As in processUserInfo, a cache write failure is only printed, and
                            // the view update below still runs.
                            try {
                                SharedPrefUtils.getInstance(application).put("user_info_json", userInfoJson);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mRootView.showUserInfo(result.getData());
                        }
                    }
                });
    }

    static void onSaveSubscribe(UserPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoadingDialog("正在保存,请稍候...");
    }

    /**
     * Called from SaveCompleteAction once the save completes or errors.
     */
    static void onSaveTerminate(UserPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    public void refreshCookie() {
        // There is no terminate hook here: on success the dialog stays open while logout runs, and
        // logout's own hooks close it.
        mModel.fetchCookie()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(CookieLoadingConsumer.of(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        BaseBean<CookieBean> result = (BaseBean<CookieBean>) o;
                        processCookie(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    public void processCookie(@NonNull BaseBean<CookieBean> result) {
                        // On failure the dialog is closed, the message is shown, and logout is not
                        // started.
                        if (!result.isSuccess()) {
                            mRootView.hideLoading();
                            mRootView.showToast(result.getMsg());
                        } else {
                            // Each part is written only when non-null, so a response with a key
                            // but a null value updates cookie_key and leaves the old cookie_value.
                            if (result.getData().getCookie_key() != null) {
                                SharedPrefUtils.getInstance(mRootView.getContext()).put("cookie_key", result.getData().getCookie_key());
                            }
                            if (result.getData().getCookie_val() != null) {
                                SharedPrefUtils.getInstance(mRootView.getContext()).put("cookie_value", result.getData().getCookie_val());
                            }
                            // Logout starts only after the cookie writes above, and its own
                            // subscribe hook shows the dialog again.
                            logout();
                        }
                    }
                });
    }

    /**
     * Shows the same text as onLogoutSubscribe, since a successful refresh continues into logout.
     */
    static void onCookieSubscribe(UserPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoadingDialog("正在退出登录,请稍候...");
    }

    public void logout() {
        // The push device id is read on the calling thread before the request is built, and it is
        // sent with the logout.
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        mModel.logout(deviceId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(LogoutLoadingConsumer.of(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(LogoutCompleteAction.of(this))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        BaseBean result = (BaseBean) o;
                        processLogout(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    public void processLogout(@NonNull BaseBean result) {
                        // On failure the session is kept and only the message is shown.
                        if (!result.isSuccess()) {
                            mRootView.hideLoading();
                            mRootView.showToast(result.getMsg());
                        } else {
                            // Token, home and profile are cleared both in UserSessionUtils and in the
                            // JSON cache, so no stale session survives either store.
                            UserSessionUtils.saveToken(application, null);
                            UserSessionUtils.saveUserHome(application, null);
                            UserSessionUtils.saveUserInfo(application, null);
                            // All three removals share one try: a throw from one skips the rest,
                            // and the exception is only printed.
                            try {
                                SharedPrefUtils.getInstance(application).remove("user_info_json");
                                SharedPrefUtils.getInstance(application).remove("token_json");
                                SharedPrefUtils.getInstance(application).remove("user_home_json");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The dialog is hidden before navigating; the terminate hook hides it
                            // once more afterwards.
                            mRootView.hideLoading();
                            mRootView.navigateHome();
                        }
                    }
                });
    }

    /**
     * Runs at subscription, before the first attempt; retries do not call it again.
     */
    static void onLogoutSubscribe(UserPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoadingDialog("正在退出登录,请稍候...");
    }

    /**
     * Called from LogoutCompleteAction after logout completes or errors, including after the
     * failure path has already hidden the dialog.
     */
    static void onLogoutTerminate(UserPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }
}
