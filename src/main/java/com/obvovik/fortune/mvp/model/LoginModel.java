/*
 * Account data source for the login flow. Each method gets the UserApi Retrofit service from the
 * repository manager and returns the Observable for one endpoint: verification-code sending and
 * checking, token login, cookie, user info and user home. Every request passes
 * UserSessionUtils.getShortAppVersion() as its first argument. No state is kept between calls and
 * no order is enforced, so sequences such as sending a code before logging in are left to the
 * caller.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.AccountContract;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.CookieBean;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.mvp.model.bean.UserInfo;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements AccountContract.AccountModel {

    private Gson mGson;
    private Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * super.onDestroy() runs before the Gson and Application references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> sendVerifyCode(String mobile, int type) {
        // mobile and type are forwarded as given, with no checks here. An empty mobile, for
        // example, still produces a request.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).requestVerificationCode(UserSessionUtils.getShortAppVersion(), mobile, type);
    }

    @Override
    public Observable<BaseBean> checkVerifyCode(String mobile, String code) {
        // The code is passed to the server for checking, and the result is not kept here.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).checkVerification(UserSessionUtils.getShortAppVersion(), mobile, code);
    }

    @Override
    public Observable<BaseBean<Token>> requestToken(String mobile, String verifyCode, String deviceId) {
        // verifyCode and deviceId go straight to the login endpoint. The Token in the response is
        // not stored by this model.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).login(UserSessionUtils.getShortAppVersion(), mobile, verifyCode, deviceId);
    }

    @Override
    public Observable<BaseBean<CookieBean>> fetchCookie() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchCookie(UserSessionUtils.getShortAppVersion());
    }

    @Override
    public Observable<BaseBean<UserInfo>> fetchUserInfo() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchUserInfo(UserSessionUtils.getShortAppVersion());
    }

    @Override
    public Observable<BaseBean<UserHome>> fetchUserHome() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchUserHome(UserSessionUtils.getShortAppVersion());
    }
}
