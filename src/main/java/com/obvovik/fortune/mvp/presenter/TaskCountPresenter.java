/*
 * Loads a task count from the model and shows it in the view. loadTaskCount runs the request on an
 * IO thread with retries and delivers results on the main thread until the view's lifecycle ends.
 * Each response goes either to the error layout or to showTaskCount. Stream errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.TaskCountContract;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.TaskCountBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TaskCountPresenter extends com.jess.arms.mvp.BasePresenter<TaskCountContract.TaskCountModel, TaskCountContract.TaskCountView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public TaskCountPresenter(TaskCountContract.TaskCountModel model, TaskCountContract.TaskCountView rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public void loadTaskCount() {

        // The fetch subscribes on IO. The later subscribeOn(mainThread) moves the no-op
        // TaskLoadingStartConsumer hook to the main thread. observeOn delivers onNext on the main
        // thread, which lets handleResult call mRootView directly. RetryWithDelay(3, 2)
        // resubscribes a failing fetch before onError is reached.
        mModel.fetchTaskCount().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(TaskLoadingStartConsumer.getInstance())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(TaskLoadingEndAction.getInstance())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseBean<TaskCountBean>) o);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }

                    // A response that is not successful shows its message in the error layout. A
                    // successful response with null data changes nothing, so the view keeps what
                    // it showed before. Otherwise the data is shown and also logged at debug
                    // level.
                    public void handleResult(@NonNull BaseBean<TaskCountBean> bean) {
                        if (!bean.isSuccess()) {
                            mRootView.showErrorLayout(bean.getMsg());
                        } else {
                            if (bean.getData() != null) {
                                mRootView.showTaskCount(bean.getData());
                                com.orhanobut.logger.Logger.d("TaskCountBean=====" + bean.getData());
                            }
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
