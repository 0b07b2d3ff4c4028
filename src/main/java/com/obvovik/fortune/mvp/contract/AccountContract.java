package com.obvovik.fortune.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.CookieBean;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.mvp.model.bean.UserInfo;

import io.reactivex.Observable;

/**
 * Contract for the account screen, covering token, verify code, password, cookie and user data
 * requests.
 */
public interface AccountContract {
    interface AccountView extends IView {
        void startCodeCountdown();

        void stopCodeCountdown();

        void showVoiceCodeTip();

        void showUserHome(UserHome data);
    }

    interface AccountModel extends IModel {

        /**
         * The push device id is passed with the mobile and verify code in the token request.
         */
        Observable<BaseBean<Token>> requestToken(String mobile, String verifyCode, String deviceId);

        /**
         * Verify code calls return an untyped BaseBean, so callers read only success and message.
         */
        Observable<BaseBean> sendVerifyCode(String mobile, int type);

        Observable<BaseBean> checkVerifyCode(String mobile, String code);

        Observable<BaseBean<CookieBean>> fetchCookie();

        Observable<BaseBean<UserInfo>> fetchUserInfo();

        Observable<BaseBean<UserHome>> fetchUserHome();
    }
}
