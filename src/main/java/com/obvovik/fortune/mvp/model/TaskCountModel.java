/*
 * Fetches the user's task history count: fetchTaskCount calls UserApi.fetchTaskHistoryCount with
 * the short app version and gets the service from the inherited repository manager on each call.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.TaskCountContract;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.TaskCountBean;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class TaskCountModel extends BaseModel implements TaskCountContract.TaskCountModel {

    private Gson gson;
    private Application application;

    public TaskCountModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the two references are then set to null and never restored.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<TaskCountBean>> fetchTaskCount() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchTaskHistoryCount(UserSessionUtils.getShortAppVersion());
    }
}
