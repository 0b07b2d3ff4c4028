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
         * The view gets the load mode ("common" or "cancel") back alongside the detail.
         */
        void showTaskDetail(TaskDetailBean taskDetail, String mode);

        void showReceiving(ReceivingBean data);

        void showLoadingDialog(String message);

        void hideLoadingDialog();

        void onTaskCancelled();
    }

    interface TaskDetailModel extends IModel {
        /**
         * Keyed by the task id and the apply id, both as ints.
         */
        Observable<BaseBean<TaskDetailBean>> fetchTaskDetail(int taskId, int applyId);

        Observable<BaseBean<ReceivingBean>> fetchReceiving(String taskId);

        /**
         * Cancelling returns a BaseBean with no typed payload, so only its success flag and
         * message carry meaning.
         */
        Observable<BaseBean> cancelTask(String taskId, String applyId);

    }
}
