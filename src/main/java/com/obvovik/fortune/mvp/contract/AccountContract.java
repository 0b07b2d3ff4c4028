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
        void showLoading();

        void hideLoading();

        void showEmpty();

        void showUserHome(UserHome data);
    }

    interface AccountModel extends IModel {

        /**
         * The code argument is passed with the username and password in the token request.
         */
        Observable<BaseBean<Token>> requestToken(String username, String password, String code);

        /**
         * Verify code and password calls return an untyped BaseBean, so callers read only success
         * and message.
         */
        Observable<BaseBean> sendVerifyCode(String str, int loginVCode);

        Observable<BaseBean> changePassword(String pwd, String rpwd);

        Observable<BaseBean<CookieBean>> fetchCookie();

        Observable<BaseBean<UserInfo>> fetchUserInfo();

        Observable<BaseBean<UserHome>> fetchUserHome();
    }
}
