/*
 * Declares the browse-history screen pair: the model fetches the history as an Observable of
 * BaseBean, and the view's only added hook is receiving the list adapter.
 */
package com.obvovik.fortune.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.BrowseHistoryBean;

import io.reactivex.Observable;

public interface BrowseHistoryContract {
    interface BrowseHistoryView extends IView {
        void setAdapter(DefaultAdapter adapter);
    }

    interface BrowseHistoryModel extends IModel {
        Observable<BaseBean<BrowseHistoryBean>> fetchBrowseHistory();
    }
}
