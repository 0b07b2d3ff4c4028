/*
 * Account operations for the login contract: reading the user profile, updating it, logging out
 * and fetching cookie data, each one UserApi call built through the repository manager. Every
 * request carries the short app version as its first argument, read when the method runs.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.LoginContract;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.CookieBean;
import com.obvovik.fortune.mvp.model.bean.UserInfo;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class UserModel extends BaseModel implements LoginContract.LoginModel {

    private Gson gson;
    private Application application;

    public UserModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; after it, gson and application are null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<UserInfo>> fetchUserInfo() {
        // Only the app version is sent with this request.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchUserInfo(UserSessionUtils.getShortAppVersion());
    }

    @Override
    public Observable<BaseBean<UserInfo>> updateUserDetail(String avatar, String ext, String name, String gender, String birthday) {
        // Five strings are sent in the order avatar, ext, name, gender, birthday; none is checked
        // or formatted here, so null or empty values reach UserApi as given.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserDetail(UserSessionUtils.getShortAppVersion(), avatar, ext, name, gender, birthday);
    }

    /**
     * Sends the push device id to UserApi.logout.
     */
    @Override
    public Observable<BaseBean> logout(String deviceId) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).logout(UserSessionUtils.getShortAppVersion(), deviceId);
    }

    @Override
    public Observable<BaseBean<CookieBean>> fetchCookie() {
        // Returns the cookie response wrapped in BaseBean; this class does not store it.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchCookie(UserSessionUtils.getShortAppVersion());
    }
}
