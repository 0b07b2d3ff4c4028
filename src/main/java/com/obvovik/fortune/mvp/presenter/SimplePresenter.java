/*
 * Presenter for the placeholder contract that only stores the injected model, view and helpers and
 * issues no requests of its own. onDestroy releases the helper references once the superclass has
 * finished its own teardown.
 */
package com.obvovik.fortune.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.contract.PlaceholderContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SimplePresenter extends com.jess.arms.mvp.BasePresenter<PlaceholderContract.PlaceholderModel, PlaceholderContract.PlaceholderView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public SimplePresenter(PlaceholderContract.PlaceholderModel model, PlaceholderContract.PlaceholderView rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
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
