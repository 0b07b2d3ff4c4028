/*
 * Backs the splash contract with three independent reads: configuration through ConfigApi, and
 * user info and user home through UserApi. Each read uses the Retrofit service the repository
 * manager returns for that interface. Every call passes UserSessionUtils.getShortAppVersion()
 * first and returns the Observable untouched, so combining or ordering the three results is up to
 * the caller.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.SplashContract;
import com.obvovik.fortune.mvp.model.api.ConfigApi;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.SplashBean;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.mvp.model.bean.UserInfo;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class SplashModel extends BaseModel implements SplashContract.SplashModel {

    private Gson mGson;
    private Application mApplication;

    public SplashModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The parent's cleanup runs before the two held references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<SplashBean>> fetchSplash() {
        // This is the only call here that goes through ConfigApi rather than UserApi.
        return mRepositoryManager.obtainRetrofitService(ConfigApi.class).fetchConfig(UserSessionUtils.getShortAppVersion());
    }

    @Override
    public Observable<BaseBean<UserInfo>> fetchUserInfo() {
        // Same UserApi user-info call as in LoginModel, made with the same version argument.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchUserInfo(UserSessionUtils.getShortAppVersion());
    }

    @Override
    public Observable<BaseBean<UserHome>> fetchUserHome() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchUserHome(UserSessionUtils.getShortAppVersion());
    }
}
