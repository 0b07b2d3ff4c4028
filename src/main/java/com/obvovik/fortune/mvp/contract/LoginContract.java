/*
 * Pairs the login view and model: the model logs out, saves profile fields, and fetches the cookie
 * and user info, while the view shows user info or a loading dialog and can move home.
 */
package com.obvovik.fortune.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.CookieBean;
import com.obvovik.fortune.mvp.model.bean.UserInfo;

import io.reactivex.Observable;

public interface LoginContract {
    interface LoginView extends IView {
        void navigateHome();

        void showUserInfo(UserInfo data);

        void showLoadingDialog(String message);

        void hideLoading();
    }

    interface LoginModel extends IModel {
        /**
         * Returns an untyped BaseBean, so only its success flag and message can be read.
         */
        Observable<BaseBean> logout(String deviceId);

        /**
         * Saves the profile fields and returns the updated user's info.
         */
        Observable<BaseBean<UserInfo>> updateUserDetail(String avatar, String ext, String name, String gender, String birthday);

        Observable<BaseBean<CookieBean>> fetchCookie();

        Observable<BaseBean<UserInfo>> fetchUserInfo();
    }
}
