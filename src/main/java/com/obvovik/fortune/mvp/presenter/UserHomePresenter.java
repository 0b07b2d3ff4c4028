/*
 * Fetches the user's home data and, on success, persists it before passing it to showUserHome; a
 * failed response only shows its message as a toast. When the request ends by success or error,
 * UserHomeAfterTerminateAction calls onUserHomeTerminated to stop the view's refreshing, while
 * starting that state is left to the caller.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.obvovik.fortune.mvp.contract.UserHomeContract;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the user home data, stores it locally and shows it.
 */
public class UserHomePresenter extends com.jess.arms.mvp.BasePresenter<UserHomeContract.UserHomeModel, UserHomeContract.UserHomeView> {

    private RxErrorHandler rxErrorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    public UserHomePresenter(UserHomeContract.UserHomeModel model, UserHomeContract.UserHomeView rootView, RxErrorHandler rxErrorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

    }

    /**
     * Runs the fetch on io with up to 3 retries 2 seconds apart, delivers on the main thread, and
     * is bound to the view's lifecycle.
     */
    public void requestUserHome() {
        mModel.fetchUserHome()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(UserHomeAfterTerminateAction.create(this))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull Object response) {
                        // The subscriber is raw, so the response is cast to the expected BaseBean
                        // type here.
                        handleResult((BaseBean<UserHome>) response);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only RxErrorHandler handles failures; the view's refreshing still stops
                        // in the after-terminate step.
                        super.onError(t);
                    }

                    public void handleResult(@NonNull BaseBean<UserHome> bean) {
                        if (!bean.isSuccess()) {
                            mRootView.showToast(bean.getMsg());
                        } else {
                            // The data is saved twice: through UserSessionUtils and again as JSON
                            // under "user_home_json".
                            UserSessionUtils.saveUserHome(application, bean.getData());
                            // Uses the app-wide Gson instance, which needs the application to be a
                            // com.jess.arms.base.App.
                            Gson gson = ((com.jess.arms.base.App) application).getAppComponent().gson();
                            String userHomeJson = gson.toJson(bean.getData());
                            // A failed JSON write is only logged, so the view is still shown with
                            // the data.
                            try {
                                SharedPrefUtils.getInstance(application).put("user_home_json", userHomeJson);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs after both saves, so the stored copies are written before the
                            // view sees the data.
                            mRootView.showUserHome(bean.getData());
                        }
                    }
                });
    }

    // Ends the refreshing state once the request has terminated.
    static void onUserHomeTerminated(UserHomePresenter presenter) throws Exception {
        presenter.mRootView.stopRefreshing();
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base cleanup; handleResult reads application.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
