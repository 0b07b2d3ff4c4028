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

/**
 * Model for task detail. It reads the page from TaskApi and calls UserApi to apply for or cancel a
 * task.
 */
public class TaskModel extends BaseModel implements TaskDetailContract.TaskDetailModel {

    private Gson gson;
    private Application application;

    public TaskModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Clears the held references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * market_page_id and page are passed through as they are; nothing here checks their range.
     */
    @Override
    public Observable<BaseBean<TaskDetailBean>> fetchTaskDetail(int market_page_id, int page) {
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).fetchTaskDetail(UserSessionUtils.getShortAppVersion(), market_page_id, page);
    }

    /**
     * Receiving a task is sent to UserApi.applyTask together with the task id.
     */
    @Override
    public Observable<BaseBean<ReceivingBean>> fetchReceiving(String task_id) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).applyTask(UserSessionUtils.getShortAppVersion(), task_id);
    }

    /**
     * submitReceiving calls UserApi.cancelTask and passes status along unchanged, so the server
     * decides what each status value means.
     */
    @Override
    public Observable<BaseBean> submitReceiving(String task_id, String status) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).cancelTask(UserSessionUtils.getShortAppVersion(), task_id, status);
    }
}
