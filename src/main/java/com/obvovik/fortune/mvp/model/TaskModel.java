/*
 * Implements TaskDetailContract's model with three remote calls: loading a task's detail from
 * TaskApi, and applying for or cancelling a task through UserApi. Each call gets its service from
 * the repository manager and puts the short app version before its other arguments; nothing is
 * cached between calls.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.TaskDetailContract;
import com.obvovik.fortune.mvp.model.api.TaskApi;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.ReceivingBean;
import com.obvovik.fortune.mvp.model.bean.TaskDetailBean;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class TaskModel extends BaseModel implements TaskDetailContract.TaskDetailModel {

    private Gson gson;
    private Application application;

    public TaskModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the two references are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * taskId and applyId are passed through as they are; nothing here checks their range.
     */
    @Override
    public Observable<BaseBean<TaskDetailBean>> fetchTaskDetail(int taskId, int applyId) {
        // Argument order is version, taskId, applyId.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).fetchTaskDetail(UserSessionUtils.getShortAppVersion(), taskId, applyId);
    }

    @Override
    public Observable<BaseBean<ReceivingBean>> fetchReceiving(String taskId) {
        // fetchReceiving goes to UserApi.applyTask; taskId is sent as the String it was given,
        // with no parsing here.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).applyTask(UserSessionUtils.getShortAppVersion(), taskId);
    }

    /**
     * cancelTask calls UserApi.cancelTask with the task id and the apply id to cancel.
     */
    @Override
    public Observable<BaseBean> cancelTask(String taskId, String applyId) {
        // Argument order is version, taskId, applyId, and nothing here checks which id is which,
        // so swapped ids would go out as given.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).cancelTask(UserSessionUtils.getShortAppVersion(), taskId, applyId);
    }
}
