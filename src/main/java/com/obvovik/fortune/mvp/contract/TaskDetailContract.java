package com.obvovik.fortune.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.ReceivingBean;
import com.obvovik.fortune.mvp.model.bean.TaskDetailBean;

import io.reactivex.Observable;

/**
 * Contract for the task detail screen, which loads a task and then receives or submits a receiving
 * step.
 */
public interface TaskDetailContract {

    interface TaskDetailView extends IView {

        /**
         * The view gets the task id back alongside the detail so later calls can refer to it.
         */
        void showTaskDetail(TaskDetailBean taskDetail, String taskId);

        void showReceiving(ReceivingBean data);

        void showMessage(String message);

        void showProgress();

        void dismissProgress();
    }

    interface TaskDetailModel extends IModel {
        /**
         * The model takes the task id as an int, while the view is handed it as a string.
         */
        Observable<BaseBean<TaskDetailBean>> fetchTaskDetail(int taskId, int type);

        Observable<BaseBean<ReceivingBean>> fetchReceiving(String unionUid);

        /**
         * Submission returns a BaseBean with no typed payload, so only its success flag and
         * message carry meaning.
         */
        Observable<BaseBean> submitReceiving(String unionUid, String currENo);

    }
}
