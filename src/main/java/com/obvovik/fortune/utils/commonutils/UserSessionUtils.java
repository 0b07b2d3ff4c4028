/*
 * Keeps the session objects (token, user info, user home) in the app component's extras map under
 * fixed keys and casts them back on read, so each getter returns only what its matching save
 * stored. A cached token is the only login test, used by ensureLoggedIn and openCustomerService.
 * The other helpers open web pages through WebConfigurator, start the Unicorn customer-service
 * screen with the cached user's details, shorten the version name and record the exit date in
 * SharedPrefUtils.
 */
package com.obvovik.fortune.utils.commonutils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.mvp.model.bean.UserInfo;
import com.obvovik.fortune.mvp.web.web.helper.H5Params;
import com.obvovik.fortune.mvp.web.web.helper.WebConfigurator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserSessionUtils {

    /**
     * Returns null when no token is cached, meaning not logged in. The application context must be
     * a com.jess.arms.base.App.
     */
    public static Token getToken(Context context) {
        Token token = null;
        Object o = ((com.jess.arms.base.App)context.getApplicationContext())
                .getAppComponent().extras().get("token_json");
        if (null != o) {
            token = (Token)o;
        }
        return token;
    }

    /**
     * Stores under the same "token_json" key that getToken reads; the cast on read assumes only a
     * Token is put there.
     */
    public static void saveToken(Context context, Token token) {
        ((com.jess.arms.base.App)context.getApplicationContext())
                .getAppComponent().extras().put("token_json", token);
    }

    /**
     * Returns null until saveUserInfo has stored a value under "user_info_json".
     */
    public static UserInfo getUserInfo(Context context) {
        UserInfo userInfo = null;
        Object o = ((com.jess.arms.base.App) context.getApplicationContext())
                .getAppComponent().extras().get("user_info_json");
        if (null != o) {
            userInfo = (UserInfo) o;
        }
        return userInfo;
    }

    public static void saveUserInfo(Context context, UserInfo userInfo) {
        ((com.jess.arms.base.App) context.getApplicationContext())
                .getAppComponent().extras().put("user_info_json", userInfo);
    }

    public static UserHome getUserHome(Context context) {
        UserHome userHome = null;
        Object o = ((com.jess.arms.base.App) context.getApplicationContext())
                .getAppComponent().extras().get("user_home_json");
        if (null != o) {
            userHome = (UserHome) o;
        }
        return userHome;
    }


    public static void saveUserHome(Context context, UserHome userHome) {
        ((com.jess.arms.base.App) context.getApplicationContext())
                .getAppComponent().extras().put("user_home_json", userHome);
    }

    /**
     * Both openers put only the URL into H5Params. This one forwards stepBundle, and the next
     * forwards the token-check flag instead.
     */
    public static void openWebPage(Context context, String url, int webType, Bundle stepBundle) {

        H5Params h5Params = new H5Params();
        h5Params.setUrl(url);

        WebConfigurator.openWebWithBundle(context, h5Params, webType, stepBundle);
    }

    public static void openWebPageWithFlag(Context context, String url, int webType, boolean isCheckToken) {

        H5Params h5Params = new H5Params();
        h5Params.setUrl(url);
        WebConfigurator.openWeb(context, h5Params, webType, isCheckToken);
    }

    /**
     * User fields are filled only when both a token and a user home are cached; otherwise an empty
     * YSFUserInfo is passed to Unicorn. The service screen opens only when Unicorn reports the
     * service available, and nothing happens otherwise.
     */
    public static void openCustomerService(Context context, String title) {
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        Token t = UserSessionUtils.getToken(context);
        if (null != t) {
            UserHome userHome = UserSessionUtils.getUserHome(context);
            if (null != userHome) {
                ysfUserInfo.userId = userHome.getUid();
                ysfUserInfo.authToken = t.getAccess_token();
                // The data field is the JSON array string of four fields, with name and email
                // passed as null.
                ysfUserInfo.data = buildUserInfoFields(null, userHome.getMobile(),
                        null, userHome.getAvatar(), null, null)
                        .toJSONString();
            }
        }

        Unicorn.setUserInfo(ysfUserInfo);
        ConsultSource source = new ConsultSource("http://www.consult-source.example/task/index", title, null);

        if (Unicorn.isServiceAvailable()) {
            Unicorn.openServiceActivity(context, "来财儿客服", source);
        }
    }

    /**
     * Builds the array in a fixed order (real_name, mobile_phone, email, avatar), each field
     * without hidden, index, label or href.
     */
    private static com.alibaba.fastjson.JSONArray buildUserInfoFields(String realName, String mobile, String email,
                                                                      String avatar, String level, String score) {
        com.alibaba.fastjson.JSONArray array = new com.alibaba.fastjson.JSONArray();
        array.add(buildField("real_name", realName, false, -1, null, null));
        array.add(buildField("mobile_phone", mobile, false, -1, null, null));
        array.add(buildField("email", email, false, -1, null, null));
        array.add(buildField("avatar", avatar, false, -1, null, null));
        return array;
    }

    /**
     * 构造用户信息字段
     *
     * @param key   字段键
     * @param value 字段值
     * @param hide  是否在资料面板上隐藏
     * @param index 展示顺序，0,1,2,3...
     * @param label 自定义label
     * @param url   自定义点击链接
     */
    private static com.alibaba.fastjson.JSONObject buildField(String key, Object value, boolean hide, int index,
                                                              String label, String url) {
        // Optional keys are added only when set. For example, buildField("avatar", a, false, -1,
        // null, null) yields just {"key":"avatar","value":a}, while hide=true adds "hidden" and
        // index 2 adds "index":2.
        com.alibaba.fastjson.JSONObject field = new com.alibaba.fastjson.JSONObject();
        field.put("key", key);
        field.put("value", value);
        if (hide) {
            field.put("hidden", true);
        }
        if (index >= 0) {
            field.put("index", index);
        }
        if (!TextUtils.isEmpty(label)) {
            field.put("label", label);
        }
        if (!TextUtils.isEmpty(url)) {
            field.put("href", url);
        }
        return field;
    }

    /**
     * Returns false after routing to "/user/login", so callers should stop the action that needed
     * a session.
     */
    public static boolean ensureLoggedIn(Context context) {
        if (null != getToken(context)) {
            return true;
        }

        ARouter.getInstance().build("/user/login").navigation();
        return false;
    }

    /**
     * 获取缩短的版本号(取版本名的前3个字符，如1.5.3.0只获取到1.5）
     */
    public static String getShortAppVersion(){
        return  AppUtils.getAppVersionName().substring(0,3);
    }
    /**
     * 记录app退出的日期
     */
    public static void recordExitDate(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String appExitDate = format.format(new Date());
        // The logged value is read back from SharedPrefUtils under the same key rather than taken
        // from appExitDate.
        SharedPrefUtils.getInstance(AppContext.getContext()).put("app_date_exit_time",appExitDate);
        com.orhanobut.logger.Logger.d("FortuneUtils当前应用退出的时间为:==========="+SharedPrefUtils.getInstance(AppContext.getContext()).getString("app_date_exit_time"));
    }
}
