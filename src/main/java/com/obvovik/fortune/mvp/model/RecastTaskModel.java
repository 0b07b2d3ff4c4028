/*
 * Gets its task list through the TaskApi Retrofit service obtained from the repository manager.
 * The request is returned as an Observable for the caller to subscribe to, and no result is kept
 * here.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.OtherFirstCastTaskContract;
import com.obvovik.fortune.mvp.model.api.TaskApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FirstCastTaskBean;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

/**
 * Model behind the other first-cast-task contract; it fetches first-cast tasks of one type.
 */
public class RecastTaskModel extends BaseModel implements OtherFirstCastTaskContract.OtherFirstCastTaskModel {

    private Gson mGson;
    private Application mApplication;

    public RecastTaskModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The parent's cleanup runs first, and then this model's two references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<FirstCastTaskBean>> fetchFirstCastTaskList(int type) {
        // type is forwarded without checks, after UserSessionUtils.getShortAppVersion(), which is
        // read again on every call.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).fetchFirstCastTasks(UserSessionUtils.getShortAppVersion(), type);
    }
}
