/*
 * Drives the splash screen: it fetches splash content, loads the user's data in two chained
 * requests, and schedules the move to the next screen. loadSplash shows the splash data or a
 * network error dialog. loadUserInfo stores the user info in the session and as JSON in shared
 * preferences, then calls loadUserHome. loadUserHome does the same for the home data and finally
 * tells the view to show content. delayNavigation waits and then asks the view to navigate on;
 * every stream is bound to the view's lifecycle and observed on the main thread.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.obvovik.fortune.mvp.contract.SplashContract;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.SplashBean;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.mvp.model.bean.UserInfo;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SplashPresenter extends com.jess.arms.mvp.BasePresenter<SplashContract.SplashModel, SplashContract.SplashView> {
    /**
     * Kept from construction and cleared in onDestroy: the error handler receives errors from
     * subscribers that call super.onError, application is needed for session storage and the
     * app-wide Gson, and appManager is used by exitApp.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    public SplashPresenter(SplashContract.SplashModel model, SplashContract.SplashView rootView,
                           RxErrorHandler handler, Application application,
                           com.jess.arms.http.imageloader.ImageLoader imageLoader,
                           com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 加载开屏信息
     */
    public void loadSplash() {
        // Every failure path leads to showNetworkErrorDialog, so the view always receives a response.
        mModel.fetchSplash()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(LoadingDisposableConsumer.getInstance())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<SplashBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseBean<SplashBean> bean) {
                        // A failed response and a success without data end in the same dialog, so
                        // the view cannot tell them apart.
                        if (!bean.isSuccess()) {
                            mRootView.showNetworkErrorDialog();
                        } else {
                            if (bean.getData() == null) {
                                mRootView.showNetworkErrorDialog();
                            } else {
                                mRootView.showSplash(bean.getData());

                            }
                        }
                    }

                    // super.onError is not called, so the shared error handler never sees splash
                    // errors; only the dialog is shown.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.showNetworkErrorDialog();
                    }
                });
    }

    /**
     * Receives the subscription's disposable but does nothing with it.
     */
    static void onLoadingSubscribe(Disposable disposable) {
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        // On success, this request chains into loadUserHome; showContent fires only after both
        // requests succeed.
        mModel.fetchUserInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<UserInfo>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseBean<UserInfo> bean) {
                        // A failed response shows the server message and ends the chain, so
                        // loadUserHome and showContent do not run.
                        if (!bean.isSuccess()) {
                            mRootView.showErrorLayout(bean.getMsg());
                        } else {
                            // The data is saved to the session first, then serialized with the app
                            // component's Gson; the cast requires the Application to be a
                            // com.jess.arms.base.App.
                            UserSessionUtils.saveUserInfo(application, bean.getData());
                            //存入本地
                            Gson mGson = ((com.jess.arms.base.App) application).getAppComponent().gson();
                            String userInfoJS = mGson.toJson(bean.getData());
                            // A failed preference write only prints the stack trace; loadUserHome
                            // still runs.
                            try {
                                SharedPrefUtils.getInstance(application).put("user_info_json",userInfoJS);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            loadUserHome();
                        }
                    }

                    // Only forwards to the shared error handler; the view gets no callback.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void loadUserHome() {
        // The last step of the user-data chain. On success it saves the data and calls
        // showContent; on failure the view only gets the message.
        mModel.fetchUserHome()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<UserHome>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseBean<UserHome> bean) {
                        // As in loadUserInfo, a failed response shows the server message and
                        // showContent is not called.
                        if (!bean.isSuccess()) {
                            mRootView.showErrorLayout(bean.getMsg());
                        } else {
                            // Saved to the session first, then serialized with the same app-wide
                            // Gson, so the Application must be a com.jess.arms.base.App here as
                            // well.
                            UserSessionUtils.saveUserHome(application, bean.getData());
                            //存入本地
                            Gson mGson = ((com.jess.arms.base.App) application).getAppComponent().gson();
                            String userHomeJS = mGson.toJson(bean.getData());
                            try {
                                // The JSON is cached under user_home_json next to user_info_json.
                                // A write failure does not block showContent.
                                SharedPrefUtils.getInstance(application).put("user_home_json",userHomeJS);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mRootView.showContent();
                        }

                    }

                    // Errors reach only the shared handler; the view is not notified.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 延时2秒后回调视图
     */
    public void delayNavigation() {
        // Waits 2000 ms, i.e. 2 seconds, before calling navigateNext on the main thread.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(CountdownConsumer.create(this));
    }

    /**
     * Static, so it takes the presenter explicitly; it ignores the timer value and only asks the
     * view to go to the next screen.
     */
    static void onCountdownTick(SplashPresenter presenter, Long aLong) {
        presenter.mRootView.navigateNext();
    }

    /**
     * Clears the held references after base cleanup; exitApp reads appManager, so it has to be
     * called before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Hands app shutdown to the AppManager; appManager is null once onDestroy has run.
     */
    public void exitApp() {
        appManager.appExit();
    }
}
