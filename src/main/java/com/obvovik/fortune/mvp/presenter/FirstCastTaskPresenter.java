/*
 * Loads a task list from the model and keeps it in one list that the adapter shows. setupAdapter
 * wraps the inveTasks list once and hands the adapter to the view. loadFirstCastTasks then
 * replaces that list's contents in place and notifies the adapter, so setupAdapter must run before
 * any result arrives. The two boolean flags choose which progress UI is shown at subscribe and
 * cleared at the end. onDestroy drops every reference the presenter holds.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvovik.fortune.mvp.contract.FirstCastTaskContract;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FirstCastTaskBean;
import com.obvovik.fortune.mvp.model.bean.InveTaskBean;
import com.obvovik.fortune.mvp.ui.adapter.FirstCastTaskAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FirstCastTaskPresenter extends BasePresenter<FirstCastTaskContract.FirstCastTaskModel, FirstCastTaskContract.FirstCastTaskView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    private FirstCastTaskAdapter adapter;
    /**
     * The adapter is built over this same list object, so results are copied into it by clear and
     * addAll. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<InveTaskBean> inveTasks = new ArrayList<>();

    public FirstCastTaskPresenter(FirstCastTaskContract.FirstCastTaskModel model, FirstCastTaskContract.FirstCastTaskView rootView,
                                     RxErrorHandler handler, Application application,
                                     ImageLoader imageLoader,AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

    }


    /**
     * 初始化任务列表
     */
    public void setupAdapter() {
        // Guards against building a second adapter on repeated calls, so the first adapter stays
        // bound to the view.
        if (adapter == null) {
            adapter = new FirstCastTaskAdapter(inveTasks);
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * 获取初投任务
     */
    public void loadFirstCastTasks(boolean showLoading, boolean showRefresh) {
        // The fetch runs on the io thread and is retried up to 3 times with a 2-second delay
        // before onError fires. The later subscribeOn puts the doOnSubscribe view calls on the
        // main thread, and results are observed there.
        mModel.fetchFirstCastTasks(1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))

                .doOnSubscribe(disposable -> {
                    // showRefresh brings up the loading layout while showLoading starts the
                    // refresh indicator. Both may be true, and with both false no progress UI
                    // appears.
                    if (showRefresh) {
                        mRootView.showLoadingLayout();
                    }
                    if (showLoading) {
                        mRootView.startRefreshing();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doAfterTerminate(() -> {
                    // Runs after both completion and error, so the progress UI turned on at
                    // subscribe is turned off by the same flags even when the result handler
                    // returned early.
                    if (showRefresh) {
                        mRootView.hideLoadingLayout();
                    }
                    if (showLoading) {
                        mRootView.stopRefreshing();
                    }
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    // The subscriber is raw and delivers Object, so the cast assumes the model
                    // emits BaseBean<FirstCastTaskBean>.
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleFirstCastResult((BaseBean<FirstCastTaskBean>) o);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // super.onError first passes the throwable to the RxErrorHandler. Only a
                        // showRefresh load replaces the screen with the error layout and a fixed
                        // network message; a showLoading-only load just stops the indicator.
                        if (showLoading) {
                            mRootView.stopRefreshing();
                        }
                        if (showRefresh) {
                            mRootView.hideLoadingLayout();
                            mRootView.showErrorLayout("连接超时,请检查您的网络");
                        }
                    }

                    public void handleFirstCastResult(@NonNull BaseBean<FirstCastTaskBean> bean) {
                        // On a server-side failure, showRefresh sends the message to the error
                        // layout and showLoading alone sends it to a toast. With neither flag set,
                        // control falls through to notifyDataSetChanged.
                        if (!bean.isSuccess()) {
                            if (showRefresh) {
                                mRootView.hideLoadingLayout();
                                mRootView.showErrorLayout(bean.getMsg());
                                return;
                            }
                            if (showLoading) {
                                mRootView.stopRefreshing();
                                mRootView.showToast(bean.getMsg());
                                return;
                            }

                        } else if (bean.getData() == null || bean.getData().getInve_task().size() == 0) {
                            // Missing data or an empty task list shows the empty layout.
                            // hideLoadingLayout is called here whatever the flags are, and
                            // inveTasks keeps its previous items because it is not cleared on this
                            // path.
                            mRootView.hideLoadingLayout();
                            mRootView.showEmptyLayout("暂无任务~");
                        } else {
                            if (showRefresh) {
                                mRootView.hideLoadingLayout();
                            }
                            if (showLoading) {
                                mRootView.stopRefreshing();
                            }
                            // Keeps the adapter's list reference while replacing its contents; for
                            // example, 5 old items and a response with 3 tasks leave exactly 3.
                            inveTasks.clear();
                            inveTasks.addAll(bean.getData().getInve_task());
                            mRootView.showContent();
                        }

                        // Reached on the empty and success paths, and on a failure when neither
                        // flag is set. The adapter must already exist from setupAdapter.
                        adapter.notifyDataSetChanged();
                    }

                });
    }

    @Override
    public void onDestroy() {
        // Drops the handler, app objects, shared list and adapter after the base class cleanup, so
        // they can be collected along with the screen.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.inveTasks = null;
        this.adapter = null;
    }
}
