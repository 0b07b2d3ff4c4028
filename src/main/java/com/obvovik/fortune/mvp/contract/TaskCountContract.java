/*
 * Pairs a view that shows a TaskCountBean with a model that fetches that count, wrapped in
 * BaseBean, as an Observable.
 */
package com.obvovik.fortune.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.TaskCountBean;

import io.reactivex.Observable;

public interface TaskCountContract {
    interface TaskCountView extends IView {
        void showTaskCount(TaskCountBean data);
    }

    interface TaskCountModel extends IModel {
        Observable<BaseBean<TaskCountBean>> fetchTaskCount();
    }
}
