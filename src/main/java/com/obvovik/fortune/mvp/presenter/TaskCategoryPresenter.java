/*
 * Loads paged task records for one category from the model into a list that is handed to the
 * adapter, and drives the view's refresh, loading, empty, error and load-more states.
 * requestTaskList picks one of three modes from its flags: either flag restarts at page 1 and
 * replaces the list, while neither appends the page at pageNum. The two static hooks, reached
 * through TaskCategoryLoadingConsumer and TaskCategoryCompleteAction, open and close the matching
 * indicator around each request. initAdapter must run before a non-empty response arrives, because
 * handleResponse notifies the adapter.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.obvovik.fortune.mvp.contract.TaskRecordContract;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.TaskRecordBean;
import com.obvovik.fortune.mvp.ui.adapter.TaskCategoryAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TaskCategoryPresenter extends BasePresenter<TaskRecordContract.TaskRecordModel, TaskRecordContract.TaskRecordView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * The adapter keeps this same list object, so results are applied with clear and addAll rather
     * than by reassigning the field.
     */
    private List<TaskRecordBean.ListBean> list = new ArrayList<>();
    private TaskCategoryAdapter adapter;
    /**
     * Next page to request: reset to 1 by either flag, set to 2 after a reload that keeps
     * load-more on, and incremented after each appended page.
     */
    private int pageNum = 1;

    public TaskCategoryPresenter(TaskRecordContract.TaskRecordModel model, TaskRecordContract.TaskRecordView view,
                                 RxErrorHandler errorHandler, Application application,
                                 ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * Creates the adapter only once; later calls keep the first adapter and do not hand the view a
     * new one.
     */
    public void initAdapter() {
        if (adapter == null) {
            adapter = new TaskCategoryAdapter(list, mRootView.getContext());
            mRootView.setAdapter(adapter);
        }
    }

    /**
     * Either flag resets pageNum to 1 before the fetch; with both false the current pageNum is
     * requested. If both are true, handleResponse and the hooks take the refresh branch because
     * they test isRefresh first, while onError tests isLoadMore first.
     */
    public void requestTaskList(int category_id, boolean isLoadMore, boolean isRefresh) {
        if (isLoadMore) {
            pageNum = 1;
        }
        if (isRefresh) {
            pageNum = 1;
        }

        // The first subscribeOn puts the fetch on the io scheduler; the second makes doOnSubscribe
        // run on the main thread so the view can be touched. doOnSubscribe sits below retryWhen,
        // so the indicator starts once per call rather than once per retry, and observeOn delivers
        // results on the main thread.
        mModel.fetchTaskRecords(category_id, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(TaskCategoryLoadingConsumer.create(this, isRefresh, isLoadMore))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(TaskCategoryCompleteAction.create(this, isRefresh, isLoadMore))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<TaskRecordBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseBean data) {
                        // Forwards the raw BaseBean to handleResponse, where it is read as
                        // BaseBean of TaskRecordBean.
                        handleResponse(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Reached only after the retries are used up; the base subscriber handles
                        // the error first, then the view is reset for the request's mode: refresh
                        // stops and shows a toast, and a plain page request shows the load-more
                        // error.
                        super.onError(t);
                        mRootView.hideLoadingLayout();
                        if (isLoadMore) {
                            mRootView.hideLoadingLayout();
                        } else if (isRefresh) {
                            mRootView.stopRefreshing();
                            mRootView.showToast("连接超时,请检查您的网络");
                        } else {
                            mRootView.showLoadMoreError();
                        }
                    }

                    public void handleResponse(@NonNull BaseBean<TaskRecordBean> data) {
                        Logger.d("data+++" + data);

                        // A response not marked successful leaves the list and pageNum unchanged
                        // and only reports the failure in the way that fits the request's mode.
                        if (!data.isSuccess()) {
                            if (isRefresh) {
                                mRootView.stopRefreshing();
                                mRootView.showToast(data.getMsg());
                            } else if (isLoadMore) {
                                mRootView.hideLoadingLayout();
                                // Responses with code 10020 or 10010 get no error layout; the
                                // loading layout has already been hidden above.
                                if (!"10020".equals(data.getCode())&&!"10010".equals(data.getCode())) {
                                    mRootView.showErrorLayout(data.getMsg());
                                }
                            } else {
                                mRootView.showLoadMoreError();
                            }
                        } else if (data.getData() == null || data.getData().getList().size() == 0) {
                            if (isRefresh) {
                                mRootView.stopRefreshing();
                                mRootView.showEmptyLayout("暂无任务记录~");
                            } else if (isLoadMore) {
                                mRootView.hideLoadingLayout();
                                mRootView.showEmptyLayout("暂无任务记录~");
                            } else {
                                mRootView.showNoMoreData();
                                mRootView.setLoadMoreEnabled(false);
                            }
                        } else {
                            if (isRefresh) {
                                mRootView.stopRefreshing();
                                mRootView.showContent();
                                // Both reload branches replace the list contents rather than
                                // appending, so stale items from earlier pages are dropped.
                                list.clear();
                                list.addAll(data.getData().getList());
                                // A page of 20 or fewer items keeps load-more on and sets pageNum
                                // to 2. For example, 15 items means the next request asks for page
                                // 2. More than 20 items shows no more data instead.
                                if (data.getData().getList().size() <= 20) {
                                    mRootView.hideLoadMore();
                                    mRootView.setLoadMoreEnabled(true);
                                    pageNum = 1;
                                    pageNum++;
                                } else {
                                    mRootView.showNoMoreData();
                                }
                            } else if (isLoadMore) {
                                // Mirrors the refresh branch but hides the loading layout instead
                                // of stopping the refresh, and likewise leaves pageNum at 2.
                                mRootView.hideLoadingLayout();
                                list.clear();
                                list.addAll(data.getData().getList());
                                if (data.getData().getList().size() <= 20) {
                                    mRootView.hideLoadMore();
                                    mRootView.setLoadMoreEnabled(true);
                                    pageNum = 1;
                                    pageNum++;
                                } else {
                                    mRootView.showNoMoreData();
                                }
                            } else {
                                // A plain page request appends without clearing, so earlier pages
                                // stay; for example, with pageNum 2 and 20 items returned, pageNum
                                // becomes 3 for the next call.
                                mRootView.hideLoadMore();
                                list.addAll(data.getData().getList());
                                if (data.getData().getList().size() <= 20) {
                                    mRootView.setLoadMoreEnabled(true);
                                    pageNum++;
                                } else {
                                    mRootView.showNoMoreData();
                                }
                            }

                            // Runs for every non-empty success; adapter is null unless initAdapter
                            // has run.
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    // Shows the refresh or progress indicator when the request starts.
    static void onRequestSubscribe(TaskCategoryPresenter presenter, boolean isRefresh, boolean isLoadMore,
                                   Disposable disposable) throws Exception {
        // Only one indicator is opened: refresh wins when both flags are set, and a plain page
        // request opens neither here.
        if (isRefresh) {
            presenter.mRootView.startRefreshing();
        } else if (isLoadMore) {
            presenter.mRootView.showLoadingLayout();
        }
    }

    // Hides the refresh or progress indicator once the request has terminated.
    static void onRequestTerminate(TaskCategoryPresenter presenter, boolean isRefresh, boolean isLoadMore) throws Exception {
        // Runs after onComplete or onError on the main thread and mirrors onRequestSubscribe
        // branch by branch, so the indicator opened there is closed here.
        if (isRefresh) {
            presenter.mRootView.stopRefreshing();
        } else if (isLoadMore) {
            presenter.mRootView.hideLoadingLayout();
        }
    }

    @Override
    public void onDestroy() {
        // After this the list and adapter are null, so no request or adapter call should follow.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.adapter = null;
        this.list = null;
    }
}
