/*
 * Drives a task detail screen through three model requests: loading the detail, receiving a task
 * and abandoning it. Each request uses the same pipeline, with the call on the io thread, retries,
 * view hooks on the main thread and a subscription bound to the view's lifecycle. It then unpacks
 * a BaseBean and tells the view what to show. Results go straight to the view, so the presenter
 * keeps no data between calls, and onDestroy clears the injected helpers.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvovik.fortune.mvp.contract.TaskDetailContract;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.ReceivingBean;
import com.obvovik.fortune.mvp.model.bean.TaskDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The model and view passed to the constructor go to BasePresenter, and the code reaches them as
 * mModel and mRootView.
 */
public class TaskDetailPresenter extends BasePresenter<TaskDetailContract.TaskDetailModel, TaskDetailContract.TaskDetailView> {

    /**
     * Handed to each ErrorHandleSubscriber, so every transport error passes through this handler
     * before the view reacts.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public TaskDetailPresenter(TaskDetailContract.TaskDetailModel model, TaskDetailContract.TaskDetailView rootView,
                               RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 获取任务详情
     */
    public void loadTaskDetail(int taskId, int applyId, String mode) {
        // The fetch runs on the io thread and is retried up to 3 times, 2 seconds apart, before
        // onError fires. The second subscribeOn puts the startRefreshing side effect on the main
        // thread, and the results are delivered on the main thread.
        mModel.fetchTaskDetail(taskId, applyId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.startRefreshing())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.stopRefreshing())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    // The raw subscriber delivers Object, so the cast assumes fetchTaskDetail
                    // emits BaseBean<TaskDetailBean>.
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleTaskDetail((BaseBean<TaskDetailBean>) o);
                    }

                    // After the handler receives the throwable, the screen switches to the error
                    // layout with a fixed network message. stopRefreshing also runs in
                    // doAfterTerminate, so it is called twice on this path.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.stopRefreshing();
                        mRootView.showErrorLayout("网络连接超时,请检查您的网络");
                    }

                    public void handleTaskDetail(@NonNull BaseBean<TaskDetailBean> bean) {
                        // A server-side failure shows the empty layout with the server's message,
                        // not the error layout used for transport errors.
                        if (!bean.isSuccess()) {
                            mRootView.stopRefreshing();
                            mRootView.showEmptyLayout(bean.getMsg());
                            return;
                        }
                        // A successful response with no data also ends in the empty layout, this
                        // time with a fixed message.
                        if (bean.getData() == null) {
                            mRootView.stopRefreshing();
                            mRootView.showEmptyLayout("服务器走丢了哦,请稍候重试");
                            return;
                        }
                        // Logs the detail object before it is handed to the view.
                        com.orhanobut.logger.Logger.d(bean.getData());
                        mRootView.stopRefreshing();
                        // mode is passed through unchanged, because the fetch itself is keyed
                        // only by taskId and applyId.
                        mRootView.showTaskDetail(bean.getData(),mode);
                    }

                });
    }
    /**
     * 领取任务
     */
    public void receiveTask(String taskId) {
        // The threading and retry follow the same scheme as loadTaskDetail. The loading message is
        // shown on subscribe, and hideLoadingDialog runs after termination on both success and error.
        mModel.fetchReceiving(taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoadingDialog("领取任务中...请稍候"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoadingDialog())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    // The cast assumes fetchReceiving emits BaseBean<ReceivingBean>.
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleReceiveResult((BaseBean<ReceivingBean>) o);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only the dialog is hidden here. Any message the user sees on a transport
                        // error comes from the error handler in super.onError.
                        super.onError(t);
                        mRootView.hideLoadingDialog();
                    }


                    // Every branch calls hideLoadingDialog before reporting, so the view has the same
                    // state whether the result is a server failure, missing data or success.
                    public void handleReceiveResult(@NonNull BaseBean<ReceivingBean> bean) {
                        // A rejected claim shows the server's message as a toast and leaves the
                        // screen as it is.
                        if (!bean.isSuccess()) {
                            mRootView.hideLoadingDialog();
                            mRootView.showToast(bean.getMsg());
                            return;
                        }
                        // Success without data counts as a failed claim and gets a fixed toast.
                        if (bean.getData() == null) {
                            mRootView.hideLoadingDialog();
                            mRootView.showToast("任务领取失败,请稍候重新领取");
                            return;
                        }
                        mRootView.hideLoadingDialog();
                        com.orhanobut.logger.Logger.d(bean.getData());
                        // Only a successful response carrying data reaches showReceiving.
                        mRootView.showReceiving(bean.getData());
                    }

                });
    }
    /**
     * 放弃任务
     */
    public void abandonTask(String taskId, String applyId) {
        // Abandoning a task cancels it by the task id together with the apply id. A failure is
        // reported only as a toast, and the screen stays in place.
        mModel.cancelTask(taskId,applyId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoadingDialog("放弃任务中...请稍候"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoadingDialog())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // Cast to a raw BaseBean because only the success flag, the message and
                        // whether data is present are read.
                        handleAbandonResult((BaseBean) o);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Unlike receiveTask, a transport error here also shows a fixed toast
                        // after the error handler has run.
                        super.onError(t);
                        mRootView.hideLoadingDialog();
                        mRootView.showToast("放弃任务失败,请检查您的网络");
                    }


                    public void handleAbandonResult(@NonNull BaseBean bean) {
                        // Success without data counts as failure too, so in that case the toast
                        // shows the message of a response that reported success.
                        if (!bean.isSuccess() || bean.getData() == null) {
                            mRootView.hideLoadingDialog();
                            mRootView.showToast(bean.getMsg());
                            return;
                        }
                        mRootView.hideLoadingDialog();
                        mRootView.showToast("任务放弃成功");
                        com.orhanobut.logger.Logger.d(bean.getData());
                        // onTaskCancelled is reached only on success.
                        mRootView.onTaskCancelled();
                    }

                });
    }

    /**
     * Clears the injected helpers after the base class cleanup. No list or adapter state lives in
     * this presenter to reset.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
