// Stand-in for the MVPArms framework (not served by any registry): plain AppComponent built from the GlobalConfigModule (no Dagger).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppComponentImpl implements AppComponent {

    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader = new ImageLoader();
    private final Map<String, Object> mExtras = Collections.synchronizedMap(new HashMap<String, Object>());

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        mApplication = application;
        mAppManager = new AppManager(application);
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.getGsonConfiguration() != null) {
            config.getGsonConfiguration().configGson(application, gsonBuilder);
        }
        mGson = gsonBuilder.create();
        if (config.getRxCacheConfiguration() != null) {
            // The app reads no cache service, so the options are applied and not kept.
            config.getRxCacheConfiguration().configRxCache(application, new io.rx_cache2.internal.RxCache.Builder());
        }
        mRepositoryManager = new RepositoryManager(application, config);
        mRxErrorHandler = new RxErrorHandler(application, config.getResponseErrorListener());
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Map<String, Object> extras() {
        return mExtras;
    }
}
