package com.obvovik.fortune.mvp.contract;

import android.content.Context;

import com.jess.arms.b.c;
import com.jess.arms.b.e;
import com.jess.arms.base.DefaultAdapter;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.TaskListBean;

import io.reactivex.Observable;

/**
 * Contract for the task list, whose view opens a task detail from a chosen item.
 */
public interface TaskListContract {
    interface TaskListView extends e {
        void openTaskDetail(String taskId, String unionUid);

        void setAdapter(DefaultAdapter<TaskListBean> adapter);

        /**
         * Redeclared so presenters can get a Context from the view.
         */
        @Override
        Context getContext();

    }

    interface TaskListModel extends c {
        /**
         * Paged by page number and page size.
         */
        Observable<BaseBean<TaskListBean>> fetchTaskList(int page, int pageSize);
    }
}
