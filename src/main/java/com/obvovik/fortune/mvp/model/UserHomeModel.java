/*
 * Provides the user home data for its contract through the UserApi Retrofit service. This is the
 * same fetchUserHome call that LoginModel and SplashModel also make, with the version value from
 * UserSessionUtils as its only argument.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.UserHomeContract;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class UserHomeModel extends BaseModel implements UserHomeContract.UserHomeModel {

    private Gson mGson;
    private Application mApplication;

    public UserHomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The parent's cleanup runs before the Gson and Application references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<UserHome>> fetchUserHome() {
        // The version value is read on each call, and the Observable is returned without any
        // scheduler or error handling applied.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchUserHome(UserSessionUtils.getShortAppVersion());
    }
}
