/*
 * Fetches screening filter options from the model and caches them for dialogs.
 * loadFilterConditions runs the model request on an IO thread with retries and receives the
 * response on the main thread while the view's lifecycle lasts. On a successful response it
 * replaces the contents of dialogCache with the budget and cycle lists. onDestroy releases the
 * injected helpers after the superclass teardown.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.FilterConditionContract;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FilterConditionBean;
import com.obvovik.fortune.utils.commonutils.DialogCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FilterConditionPresenter extends com.jess.arms.mvp.BasePresenter<FilterConditionContract.FilterConditionModel, FilterConditionContract.FilterConditionView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Created in the constructor under the name "dialog_screen" using the view's context. It is
     * package-private, so other classes in this package can reach the cached lists.
     */
    DialogCache dialogCache;

    public FilterConditionPresenter(FilterConditionContract.FilterConditionModel model, FilterConditionContract.FilterConditionView rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // mRootView is supplied through super(model, rootView), which is why its context is
        // available at this point.
        dialogCache = new DialogCache(mRootView.getContext(), "dialog_screen");
    }

    public void loadFilterConditions() {

        // The first subscribeOn puts the fetch on an IO thread. The later subscribeOn(mainThread)
        // only moves the no-op doOnSubscribe hook, and observeOn hands results back to the main
        // thread. RetryWithDelay(3, 2) resubscribes a failing fetch before the error reaches the
        // subscriber.
        mModel.fetchFilterConditions().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(LoadingStartConsumer.getInstance())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(LoadingEndAction.getInstance())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseBean<FilterConditionBean>) o);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }

                    // A response that is not successful is ignored, so any earlier cached lists
                    // stay in place. On success the cache is cleared first, so no stale entries
                    // survive next to the new budget list (key "dialog_budget") and cycle list
                    // (key "dialog_circle").
                    public void handleResult(@NonNull BaseBean<FilterConditionBean> bean) {
                        if (bean.isSuccess()) {
                            //获取筛选数据
                            List<String> budget = bean.getData().getBudget();
                            List<String> cycle = bean.getData().getCycle();
                            //缓存数据
                            dialogCache.clear();
                            dialogCache.put("dialog_budget",budget);
                            dialogCache.put("dialog_circle",cycle);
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
