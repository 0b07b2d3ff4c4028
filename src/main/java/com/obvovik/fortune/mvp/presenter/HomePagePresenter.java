/*
 * Loads the home page data and moves the home view between its loading, error, empty and content
 * states. initAdapter builds the adapter once over the presenter's items list. requestHomeData
 * fetches from the model and uses two flags to show and hide a loading layout and a
 * pull-to-refresh indicator. A successful response refills items with a header followed by two
 * task lists and then notifies the adapter, and onDestroy drops the held references, including
 * items.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.HomePageContract.HomePageModel;
import com.obvovik.fortune.mvp.contract.HomePageContract.HomePageView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.HeaderBean;
import com.obvovik.fortune.mvp.model.bean.HomePageBean;
import com.obvovik.fortune.mvp.ui.adapter.HomePageAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomePagePresenter extends com.jess.arms.mvp.BasePresenter<HomePageModel, HomePageView> {

  private RxErrorHandler rxErrorHandler;
  private Application application;
  private ImageLoader imageLoader;
  private AppManager appManager;

  private HomePageAdapter adapter;
  /**
   * Owned by the presenter and handed to the adapter in initAdapter; handleResponse refills this
   * same list on each successful load.
   */
  private List<Object> items=new ArrayList<>();

  public HomePagePresenter(HomePageModel model,HomePageView view,
      RxErrorHandler rxErrorHandler,
                           Application application,
                           ImageLoader imageLoader,
                           AppManager appManager) {
      super(model,view);
      this.rxErrorHandler=rxErrorHandler;
      this.application=application;
      this.imageLoader=imageLoader;
      this.appManager=appManager;
  }

  public void initAdapter(){
    // The null check makes repeated calls harmless, so the adapter and its view binding are
    // created once per presenter.
    if (adapter == null) {
      com.orhanobut.logger.Logger.d(items.size());
      adapter = new HomePageAdapter(items, mRootView.provideFragmentManager());
      mRootView.setAdapter(adapter);
    }
  }

  public void requestHomeData(boolean pullToRefresh, boolean showDialog) {

    mModel.fetchHomePage()
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            .doOnSubscribe(HomeShowLoadingConsumer.create(this,showDialog,pullToRefresh))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(HomeHideLoadingAction.create(this,showDialog,pullToRefresh))
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
              @Override
              public void onNext(@NonNull Object o) {
                handleResponse((BaseBean<HomePageBean>) o);
              }

              @Override
              public void onError(@NonNull Throwable t) {
                // Only a dialog-style load shows the error layout; a pull-to-refresh just stops
                // its indicator, and then the shared error handler receives the throwable.
                if (showDialog) {
                  mRootView.showErrorLayout("连接超时,请检查您的网络");
                }
                if (pullToRefresh) {
                  mRootView.stopRefreshing();
                }
                super.onError(t);
              }

              public void handleResponse(@NonNull BaseBean<HomePageBean> bean){
                // A failed response with showDialog returns early and skips notifyDataSetChanged;
                // without showDialog the adapter is still notified although items are unchanged.
                if (!bean.isSuccess()) {
                  if (showDialog) {
                    mRootView.hideLoadingLayout();
                    mRootView.showErrorLayout(bean.getMsg());
                    return;
                  } else {
                    if (pullToRefresh) {
                      mRootView.stopRefreshing();
                      mRootView.showToast(bean.getMsg());
                    }
                  }
                } else {
                  // Null data hides the loading layout whatever the flags are and shows the empty
                  // layout without clearing items.
                  if (bean.getData() == null) {
                    mRootView.hideLoadingLayout();
                    mRootView.showEmptyLayout("暂无数据~");
                  } else {
                    if (showDialog) {
                      mRootView.hideLoadingLayout();
                    }
                    if (pullToRefresh) {
                      mRootView.stopRefreshing();
                    }

                    mRootView.showContent();
                    // Rebuilt from scratch with the header at index 0, then other tasks, then
                    // investment tasks; 2 and 3 tasks give a list of 6 entries.
                    items.clear();
                    HeaderBean headerBean = mModel.convertHeader(bean);
                    mRootView.showHeader(headerBean);
                    items.add(headerBean);
                    items.addAll(bean.getData().getRecommend_task().getOther_task());
                    items.addAll(bean.getData().getRecommend_task().getInve_task());

                    if (showDialog) {
                      mRootView.showHomePage(bean.getData());
                    }
                  }
                }
                // initAdapter must have run before a response arrives, because adapter is
                // dereferenced here.
                adapter.notifyDataSetChanged();
              }
            });
  }

  // Shows the requested loading indicators when the home request is subscribed
  static void showRequestLoading(HomePagePresenter presenter, boolean showDialog, boolean pullToRefresh, Disposable disposable) throws Exception {
    if (showDialog) {
      presenter.mRootView.showLoadingLayout();
    }
    if (pullToRefresh) {
      presenter.mRootView.startRefreshing();
    }
  }

  // Hides the loading indicators once the home request has terminated
  static void hideRequestLoading(HomePagePresenter presenter, boolean showDialog, boolean pullToRefresh) throws Exception {
    if (showDialog) {
      presenter.mRootView.hideLoadingLayout();
    }
    if (pullToRefresh) {
      presenter.mRootView.stopRefreshing();
    }
  }

  @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.items=null;
    }

}
