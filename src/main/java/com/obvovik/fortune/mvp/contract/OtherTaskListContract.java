/*
 * The view's only hook is setAdapter, so rows reach it through the adapter; the model returns an
 * Observable of BaseBean holding OtherTaskListBean.
 */
package com.obvovik.fortune.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.OtherTaskListBean;

import io.reactivex.Observable;

/**
 * Contract for the other task list, fetched by task type.
 */
public interface OtherTaskListContract {
    interface OtherTaskListView extends IView {
        void setAdapter(DefaultAdapter adapter);
    }

    interface OtherTaskListModel extends IModel {
        Observable<BaseBean<OtherTaskListBean>> fetchOtherTaskList(int type);
    }
}
