/*
 * Reads the user's task history through the UserApi Retrofit service, not TaskApi, and returns the
 * request as an Observable without subscribing to it. The Gson and Application references live
 * only until onDestroy.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.TaskRecordContract;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.TaskRecordBean;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class TaskRecordModel extends BaseModel implements TaskRecordContract.TaskRecordModel {

    private Gson mGson;
    private Application mApplication;

    public TaskRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * super.onDestroy() runs first, and then the two references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<TaskRecordBean>> fetchTaskRecords(int status, int page) {
        // status and page go to the history endpoint unchanged after the version value. No page
        // bounds are checked here, so page 0 or a negative page is sent as it is.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchTaskHistory(UserSessionUtils.getShortAppVersion(), status, page);
    }
}
