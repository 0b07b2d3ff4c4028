/*
 * Loads the recast task list from the model into one list that the adapter shares, and reports
 * progress, errors and empty results to the view. setupAdapter must run before any load result
 * arrives, because every response in loadRecastTasks ends by notifying the adapter it creates. The
 * two flags pick which progress UI starts on subscribe and is cleared when the stream ends. They
 * also pick how a failed response is shown. onDestroy releases the held references.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.obvovik.fortune.mvp.contract.OtherFirstCastTaskContract;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FirstCastTaskBean;
import com.obvovik.fortune.mvp.model.bean.InveTaskBean;
import com.obvovik.fortune.mvp.ui.adapter.RecastAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @Description: 二次投放任务Presenter
 */
public class RecastTaskPresenter extends com.jess.arms.mvp.BasePresenter<OtherFirstCastTaskContract.OtherFirstCastTaskModel, OtherFirstCastTaskContract.OtherFirstCastTaskView> {
    private RecastAdapter recastAdapter;
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * The adapter holds this list by reference; a successful load clears and refills it in place.
     */
    private List<InveTaskBean> inveTasks =new ArrayList<>();

    public RecastTaskPresenter(OtherFirstCastTaskContract.OtherFirstCastTaskModel model, OtherFirstCastTaskContract.OtherFirstCastTaskView rootView,
                               RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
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
        // Repeat calls reuse the first adapter, so the view is handed an adapter only once.
        if (recastAdapter == null) {
            recastAdapter = new RecastAdapter(inveTasks);
            mRootView.setAdapter(recastAdapter);
        }

    }


    /**
     * Example: pullToRefresh=true, showLoading=false, and a failed response. startRefreshing runs
     * on subscribe, onNext stops refreshing and toasts the server message, and doAfterTerminate
     * stops refreshing once more. Failed fetches are resubscribed up to 3 times with 2 seconds
     * between tries.
     */
    public void loadRecastTasks(boolean showLoading, boolean pullToRefresh) {
        mModel.fetchFirstCastTaskList(2)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The main-thread subscribeOn below this step makes these view calls run on
                    // the main thread; the fetch subscribes on io.
                    if (pullToRefresh) {
                        mRootView.startRefreshing();
                    }
                    if (showLoading) {
                        mRootView.showLoadingLayout();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after onNext or onError, repeating cleanup those callbacks may already
                    // have done.
                    if (pullToRefresh) {
                        mRootView.stopRefreshing();
                    }
                    if (showLoading) {
                        mRootView.hideLoadingLayout();
                    }
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<FirstCastTaskBean>>(errorHandler) {
                    // For a failed response, pullToRefresh takes precedence over showLoading. Here
                    // every error code reaches the error layout. If neither flag is set, a failure
                    // falls through to the adapter refresh.
                    @Override
                    public void onNext(@NonNull BaseBean<FirstCastTaskBean> bean) {
                        if (!bean.isSuccess()) {
                            if (pullToRefresh) {
                                mRootView.stopRefreshing();
                                mRootView.showToast(bean.getMsg());
                                return;
                            } else if (showLoading) {
                                mRootView.hideLoadingLayout();
                                mRootView.showErrorLayout(bean.getMsg());
                                return;
                            }
                        } else if (bean.getData() != null && !(bean.getData().getInve_task().size()==0)) {
                            if (pullToRefresh)
                                mRootView.stopRefreshing();
                            if (showLoading)
                                mRootView.hideLoadingLayout();
                            inveTasks.clear();
                            inveTasks.addAll(bean.getData().getInve_task());
                            mRootView.showContent();
                        } else {
                            // Null data or an empty list shows the empty layout whatever the flags
                            // are; the list is not cleared here, so it still holds the items from
                            // the last successful load.
                            mRootView.stopRefreshing();
                            mRootView.showEmptyLayout("暂无任务~");
                            mRootView.hideLoadingLayout();
                        }
                        recastAdapter.notifyDataSetChanged();
                    }

                    // super.onError hands the error to the shared handler first; only
                    // pull-to-refresh loads also get the fixed timeout toast.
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
     * Releases the references after base cleanup; each load stream is bound to the view's
     * lifecycle through RxLifecycleUtils.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.inveTasks = null;
        this.recastAdapter = null;
    }
}
