package com.obvovik.fortune;

import android.app.Application;

import com.jess.arms.utils.ArmsUtils;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

/** Signs a user in at the API stand-in through the app's own stack, as the login screen ends up doing. */
public final class Accounts {

    public static Token signIn(Application app, String mobile) {
        UserApi api = ArmsUtils.Q(app).jY().obtainRetrofitService(UserApi.class);
        api.requestVerificationCode("1.0", mobile, 1).blockingFirst();
        Token token = api.login("1.0", mobile, TestApp.server.lastCode(mobile), "device").blockingFirst().getData();
        UserSessionUtils.saveToken(app, token);
        return token;
    }
}
