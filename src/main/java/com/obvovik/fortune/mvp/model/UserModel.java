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

/**
 * Model for login and user data. Every request sends the short app version first.
 */
public class UserModel extends BaseModel implements LoginContract.LoginModel {

    private Gson gson;
    private Application application;

    public UserModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Releases gson and application after the base onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<UserInfo>> fetchUserInfo() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchUserInfo(UserSessionUtils.getShortAppVersion());
    }

    /**
     * The five strings are passed straight through to updateUserDetail in the order given; nothing
     * here validates or encodes them.
     */
    @Override
    public Observable<BaseBean<UserInfo>> register(String nickname, String education_background, String profession, String district, String avatar) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserDetail(UserSessionUtils.getShortAppVersion(), nickname, education_background, profession, district, avatar);
    }

    /**
     * requestVerifyCode sends the phone number through UserApi.logout, so changing either the
     * method name or the endpoint affects the other.
     */
    @Override
    public Observable<BaseBean> requestVerifyCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).logout(UserSessionUtils.getShortAppVersion(), phone);
    }

    /**
     * Fetches a CookieBean; the response is returned to the caller as it is.
     */
    @Override
    public Observable<BaseBean<CookieBean>> fetchCookie() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchCookie(UserSessionUtils.getShortAppVersion());
    }
}
