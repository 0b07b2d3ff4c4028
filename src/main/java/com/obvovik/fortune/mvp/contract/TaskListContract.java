package com.obvovik.fortune.mvp.contract;

import android.content.Context;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.TaskListBean;

import io.reactivex.Observable;

/**
 * Contract for the filtered task list, whose view shows the chosen budget and cycle.
 */
public interface TaskListContract {
    interface TaskListView extends IView {
        void showFilterTags(String budget, String cycle);

        void setAdapter(DefaultAdapter<TaskListBean> adapter);

        /**
         * Redeclared so presenters can get a Context from the view.
         */
        @Override
        Context getContext();

    }

    interface TaskListModel extends IModel {
        /**
         * Filtered by the budget index and the cycle index.
         */
        Observable<BaseBean<TaskListBean>> fetchTaskList(int budget, int cycle);
    }
}
