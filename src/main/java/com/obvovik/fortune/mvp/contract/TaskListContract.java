package com.obvovik.fortune.mvp.contract;

import android.content.Context;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.TaskListBean;

import io.reactivex.Observable;

/**
 * Contract for the task list, whose view opens a task detail from a chosen item.
 */
public interface TaskListContract {
    interface TaskListView extends IView {
        void openTaskDetail(String taskId, String unionUid);

        void setAdapter(DefaultAdapter<TaskListBean> adapter);

        /**
         * Redeclared so presenters can get a Context from the view.
         */
        @Override
        Context getContext();

    }

    interface TaskListModel extends IModel {
        /**
         * Paged by page number and page size.
         */
        Observable<BaseBean<TaskListBean>> fetchTaskList(int page, int pageSize);
    }
}
