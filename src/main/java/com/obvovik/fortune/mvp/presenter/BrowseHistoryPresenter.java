/*
 * Requests the browse history and shows it through one adapter built over the presenter's own
 * list. Two flags choose the view states: loadMore drives the loading, error and empty layouts,
 * pullToRefresh drives the refresh indicator, toasts and the empty layout. The static
 * onRequestSubscribe and onRequestTerminate hold the start and end state changes for those flags.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.obvovik.fortune.mvp.contract.BrowseHistoryContract;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.BrowseHistoryBean;
import com.obvovik.fortune.mvp.ui.adapter.BrowseLogAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the browse history into a shared list bound to one adapter.
 */
public class BrowseHistoryPresenter extends com.jess.arms.mvp.BasePresenter<BrowseHistoryContract.BrowseHistoryModel, BrowseHistoryContract.BrowseHistoryView> {
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Created by setupAdapter; handleResult notifies it, so setupAdapter must run before a
     * response arrives.
     */
    private BrowseLogAdapter browseLogAdapter;
    /**
     * Handed to the adapter in setupAdapter and refilled in place, so the adapter and presenter
     * share it.
     */
    private List<BrowseHistoryBean.ListBean> browseHistoryList = new ArrayList<>();

    public BrowseHistoryPresenter(BrowseHistoryContract.BrowseHistoryModel model, BrowseHistoryContract.BrowseHistoryView rootView, RxErrorHandler rxErrorHandler,
                                  Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public void requestBrowseHistory(boolean pullToRefresh, boolean loadMore) {
        // The fetch runs on io, retried up to 3 times 2 seconds apart; the second subscribeOn puts
        // the doOnSubscribe view calls on the main thread, where results and the after-terminate
        // step also arrive, bound to the view's lifecycle.
        mModel.fetchBrowseHistory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(BrowseHistoryLoadingConsumer.create(this, loadMore, pullToRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(BrowseHistoryCompleteAction.of(this, loadMore, pullToRefresh))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull Object response) {
                        handleResult((BaseBean<BrowseHistoryBean>) response);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // These run before the after-terminate step, which ends the same states
                        // again; with both flags set, both branches run.
                        if (pullToRefresh) {
                            mRootView.stopRefreshing();
                        }
                        if (loadMore) {
                            mRootView.hideLoadingLayout();
                            mRootView.showErrorLayout("连接超时,请检查您的网络");
                        }
                    }

                    public void handleResult(@NonNull BaseBean<BrowseHistoryBean> bean) {
                        // On failure, loadMore shows the server message and returns without
                        // notifying; with only pullToRefresh the message is toasted and the
                        // adapter is still notified.
                        if (!bean.isSuccess()) {
                            if (loadMore) {
                                mRootView.hideLoadingLayout();
                                mRootView.showErrorLayout(bean.getMsg());
                                return;
                            } else if (pullToRefresh) {
                                mRootView.stopRefreshing();
                                mRootView.showToast(bean.getMsg());
                            }
                        } else {
                            // Null data or an empty list is the empty case: the shared list is
                            // left unchanged.
                            if (bean.getData() == null || bean.getData().getList().size() == 0 || bean.getData().getList().isEmpty()) {
                                if (loadMore) {
                                    mRootView.hideLoadingLayout();
                                    mRootView.showEmptyLayout("暂无浏览记录~");
                                    return;
                                } else if (pullToRefresh) {
                                    mRootView.stopRefreshing();
                                    mRootView.showEmptyLayout("暂无浏览记录~");
                                    return;
                                }
                            } else {
                                if (loadMore) {
                                    mRootView.hideLoadingLayout();
                                }
                                if (pullToRefresh) {
                                    mRootView.stopRefreshing();
                                }
                                mRootView.showContent();
                                // Clearing first means each response replaces the shown rows
                                // rather than appending, even with loadMore.
                                browseHistoryList.clear();
                                browseHistoryList.addAll(bean.getData().getList());
                            }
                        }
                        browseLogAdapter.notifyDataSetChanged();
                    }
                });
    }

    // Puts the view into its loading state when the request is subscribed.
    static void onRequestSubscribe(BrowseHistoryPresenter presenter, boolean loadMore, boolean pullToRefresh, Disposable disposable) throws Exception {
        if (loadMore) {
            presenter.mRootView.showLoadingLayout();
        }
        if (pullToRefresh) {
            presenter.mRootView.startRefreshing();
        }
    }

    // Ends the loading state once the request has terminated.
    static void onRequestTerminate(BrowseHistoryPresenter presenter, boolean loadMore, boolean pullToRefresh) throws Exception {
        if (loadMore) {
            presenter.mRootView.hideLoadingLayout();
        }
        if (pullToRefresh) {
            presenter.mRootView.stopRefreshing();
        }
    }

    /**
     * Only the first call creates and hands over an adapter; later calls do nothing.
     */
    public void setupAdapter() {
        if (browseLogAdapter == null) {
            browseLogAdapter = new BrowseLogAdapter(browseHistoryList);
            mRootView.setAdapter(browseLogAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.browseLogAdapter = null;
        this.browseHistoryList = null;
    }
}
