/*
 * Loads the other-task list from the model into one list that the adapter shares, and reports
 * progress, errors and empty results to the view. setupAdapter must run before any load result
 * arrives: it builds the adapter over that list and hands it to the view, and every response in
 * loadOtherTasks ends by notifying that adapter. The two boolean flags decide which progress UI
 * (pull-to-refresh spinner, full loading layout, or both) is started on subscribe and cleared when
 * the stream ends. They also decide how a failed response is shown. onDestroy drops the held
 * references.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.obvovik.fortune.mvp.contract.OtherTaskListContract;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.OtherTaskBean;
import com.obvovik.fortune.mvp.model.bean.OtherTaskListBean;
import com.obvovik.fortune.mvp.ui.adapter.OtherTaskAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @Description: 其它任务Presenter
 */
public class OtherTaskPresenter extends com.jess.arms.mvp.BasePresenter<OtherTaskListContract.OtherTaskListModel, OtherTaskListContract.OtherTaskListView> {
    private OtherTaskAdapter otherTaskAdapter;
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * The adapter holds this list by reference, so loads clear and refill it in place rather than
     * reassign it.
     */
    private List<OtherTaskBean> otherTasks=new ArrayList<>();

    public OtherTaskPresenter(OtherTaskListContract.OtherTaskListModel model, OtherTaskListContract.OtherTaskListView rootView,RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 设置适配器
     */
    public void setupAdapter() {
        // The null check means repeat calls reuse the first adapter, so the view receives an
        // adapter only once.
        if (otherTaskAdapter == null) {
            otherTaskAdapter = new OtherTaskAdapter(otherTasks);
            mRootView.setAdapter(otherTaskAdapter);
        }

    }


    /**
     * Example: showLoading=true, pullToRefresh=false, and a successful response with five tasks.
     * The loading layout appears on subscribe, the list is replaced by the five tasks, the content
     * shows and the adapter refreshes, then doAfterTerminate hides the loading layout again. A
     * failed fetch is resubscribed up to 3 times, 2 seconds apart, before onError runs.
     */
    public void loadOtherTasks(boolean showLoading, boolean pullToRefresh) {
        mModel.fetchOtherTaskList(3)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The main-thread subscribeOn that follows this step makes these view calls
                    // run on the main thread, while the fetch itself subscribes on io.
                    if (pullToRefresh) {
                        mRootView.startRefreshing();
                    }
                    if (showLoading) {
                        mRootView.showLoadingLayout();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after onNext or onError returns, so the progress UI is cleared even
                    // when onNext has already cleared it or returned early.
                    if (pullToRefresh) {
                        mRootView.stopRefreshing();
                    }
                    if (showLoading) {
                        mRootView.hideLoadingLayout();
                    }
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<OtherTaskListBean>>(errorHandler) {
                    // For a failed response, pullToRefresh takes precedence over showLoading. If
                    // neither flag is set, a failure falls through to the adapter refresh with the
                    // list unchanged. A success with null data or an empty list takes the last
                    // branch, which stops refreshing and hides loading whatever the flags are, and
                    // clears the list so the adapter shows nothing.
                    @Override
                    public void onNext(@NonNull BaseBean<OtherTaskListBean> bean) {
                        if (!bean.isSuccess()) {
                            if (pullToRefresh) {
                                mRootView.stopRefreshing();
                                mRootView.showToast(bean.getMsg());
                                return;
                            } else if (showLoading) {
                                // 错误码 10020、10010 不提示
                                if (!"10020".equals(bean.getCode()) && !"10010".equals(bean.getCode()))
                                    mRootView.showErrorLayout(bean.getMsg());
                                return;
                            }
                        } else if (bean.getData() != null && !(bean.getData().getOther_task().size()==0)) {
                            if (pullToRefresh)
                                mRootView.stopRefreshing();
                            if (showLoading)
                                mRootView.hideLoadingLayout();
                            // Clearing before addAll keeps only the latest result; without it,
                            // items would pile up across reloads.
                            otherTasks.clear();
                            otherTasks.addAll(bean.getData().getOther_task());
                            mRootView.showContent();
                        } else {
                            mRootView.stopRefreshing();
                            mRootView.showEmptyLayout("暂无任务~");
                            mRootView.hideLoadingLayout();
                            otherTasks.clear();
                        }
                        otherTaskAdapter.notifyDataSetChanged();
                    }

                    // super.onError passes the error to the shared RxErrorHandler first; the fixed
                    // timeout toast is shown only for pull-to-refresh loads, for any kind of
                    // error.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        if (showLoading) {
                            mRootView.hideLoadingLayout();
                        }
                        if (pullToRefresh) {
                            mRootView.stopRefreshing();
                            mRootView.showToast("连接超时,请检查您的网络");
                        }
                    }
                });
    }


    /**
     * Clears the held references after the base cleanup; each load stream is bound to the view's
     * lifecycle through RxLifecycleUtils.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.otherTaskAdapter = null;
        this.otherTasks = null;
    }
}
