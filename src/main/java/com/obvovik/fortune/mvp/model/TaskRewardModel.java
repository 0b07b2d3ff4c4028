/*
 * Fetches one type of task list for its contract through the TaskApi Retrofit service from the
 * repository manager, and returns the Observable without subscribing to it. The Gson and
 * Application references are released in onDestroy.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.OtherTaskListContract;
import com.obvovik.fortune.mvp.model.api.TaskApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.OtherTaskListBean;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class TaskRewardModel extends BaseModel implements OtherTaskListContract.OtherTaskListModel {

    private Gson mGson;
    private Application mApplication;

    public TaskRewardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The parent's cleanup runs first, and then the held references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<OtherTaskListBean>> fetchOtherTaskList(int type) {
        // type follows UserSessionUtils.getShortAppVersion() and is forwarded unchecked, so any
        // int value, negative ones included, reaches the endpoint.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).fetchOtherTasks(UserSessionUtils.getShortAppVersion(), type);
    }
}
