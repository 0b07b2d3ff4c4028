/*
 * Pairs the splash view and model: the model offers three separate fetches (user info, user home
 * and splash content), and the view shows splash data, moves on, or reports a network error.
 */
package com.obvovik.fortune.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.SplashBean;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.mvp.model.bean.UserInfo;

import io.reactivex.Observable;

public interface SplashContract {
    interface SplashView extends IView {

        void showSplash(SplashBean data);

        void navigateNext();

        /**
         * The only failure hook here, separate from the toasts IView offers.
         */
        void showNetworkErrorDialog();
    }

    interface SplashModel extends IModel {
        Observable<BaseBean<UserInfo>> fetchUserInfo();

        Observable<BaseBean<UserHome>> fetchUserHome();

        Observable<BaseBean<SplashBean>> fetchSplash();
    }
}
