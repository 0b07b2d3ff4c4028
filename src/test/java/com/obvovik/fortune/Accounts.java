package com.obvovik.fortune;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.mvp.model.bean.UserInfo;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

/** Signs a user in at the API stand-in through the app's own stack, as the login screen ends up doing. */
public final class Accounts {

    /** Logs in and keeps the token in the session. */
    public static Token signIn(Application app, String mobile) {
        UserApi api = api(app);
        // A code is requested first so that the test server has one to return from lastCode.
        api.requestVerificationCode("1.0", mobile, 1).blockingFirst();
        Token token = api.login("1.0", mobile, TestApp.server.lastCode(mobile), "device").blockingFirst().getData();
        // Only the session gets the token here; the preferences are written by signInWithProfile.
        UserSessionUtils.saveToken(app, token);
        return token;
    }

    /** Logs in, then keeps the user info and home in the session and the preferences too. */
    public static Token signInWithProfile(Application app, String mobile) {
        Token token = signIn(app, mobile);
        UserInfo info = api(app).fetchUserInfo("1.0").blockingFirst().getData();
        UserHome home = api(app).fetchUserHome("1.0").blockingFirst().getData();
        UserSessionUtils.saveUserInfo(app, info);
        UserSessionUtils.saveUserHome(app, home);
        Gson gson = new Gson();
        // These are the same keys AppStartTest seeds, so a later start can restore this session
        // from the preferences.
        SharedPrefUtils.getInstance(app).put("token_json", gson.toJson(token));
        SharedPrefUtils.getInstance(app).put("user_info_json", gson.toJson(info));
        SharedPrefUtils.getInstance(app).put("user_home_json", gson.toJson(home));
        return token;
    }

    /**
     * Goes through the app component, so the test app must already be created.
     */
    private static UserApi api(Application app) {
        return ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserApi.class);
    }
}
