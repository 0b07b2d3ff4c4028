/*
 * Presenter with an empty model and view whose one action, exitApp, asks the framework's
 * AppManager to close the app. It keeps the error handler, Application, image loader and manager
 * passed at construction, and onDestroy clears all four after the base teardown.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvovik.fortune.mvp.contract.EmptyContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppPresenter extends BasePresenter<EmptyContract.EmptyModel, EmptyContract.EmptyView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public AppPresenter(EmptyContract.EmptyModel model, EmptyContract.EmptyView view,
                        RxErrorHandler errorHandler, Application application,
                        ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Call only before onDestroy: after it, appManager is null and this throws a
     * NullPointerException.
     */
    public void exitApp() {
        appManager.appExit();
    }
}
