/*
 * Fetches the filtered task list through the TaskApi Retrofit service that the repository manager
 * supplies, returning the request as an Observable. The Gson and Application references are kept
 * until onDestroy clears them.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.TaskListContract;
import com.obvovik.fortune.mvp.model.api.TaskApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.TaskListBean;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class TaskListModel extends BaseModel implements TaskListContract.TaskListModel {

    private Gson mGson;
    private Application mApplication;

    public TaskListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The parent's cleanup runs before this model's own references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<TaskListBean>> fetchTaskList(int budget, int cycle) {
        // budget and cycle are sent as given, in that order, after the version value. For example,
        // fetchTaskList(0, 0) still issues a request because no range check happens here.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).fetchFilterTasks(UserSessionUtils.getShortAppVersion(), budget, cycle);
    }
}
