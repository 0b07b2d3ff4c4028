/*
 * Pairs the home page view and model: the model fetches the page as an Observable, and the view
 * gets an adapter, the whole page and a separate header.
 */
package com.obvovik.fortune.mvp.contract;

import android.support.v4.app.FragmentManager;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.HeaderBean;
import com.obvovik.fortune.mvp.model.bean.HomePageBean;

import io.reactivex.Observable;

public interface HomePageContract {
    interface HomePageView extends IView {
        FragmentManager provideFragmentManager();
        void setAdapter(DefaultAdapter adapter);

        void showHomePage(HomePageBean homePage);

        void showHeader(HeaderBean headerBean);
    }

    interface HomePageModel extends IModel {
        Observable<BaseBean<HomePageBean>> fetchHomePage();

        /**
         * Builds the HeaderBean synchronously from an already fetched response, so it needs no
         * second request.
         */
        HeaderBean convertHeader(BaseBean<HomePageBean> bean);
    }
}
