/*
 * Pairs a view that shows UserHome data with a model fetching it; UserHomePresenter drives them
 * and stores the result before showing it.
 */
package com.obvovik.fortune.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.UserHome;

import io.reactivex.Observable;

public interface UserHomeContract {
    interface UserHomeView extends IView {
        void showUserHome(UserHome data);
    }

    interface UserHomeModel extends IModel {
        Observable<BaseBean<UserHome>> fetchUserHome();
    }
}
