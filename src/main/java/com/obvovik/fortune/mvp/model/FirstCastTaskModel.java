/*
 * Requests the first-cast task list from TaskApi, sending the short app version and a type chosen
 * by the caller. The model keeps no results and builds a fresh service call on every request.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.FirstCastTaskContract;
import com.obvovik.fortune.mvp.model.api.TaskApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FirstCastTaskBean;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class FirstCastTaskModel extends BaseModel implements FirstCastTaskContract.FirstCastTaskModel {

    /**
     * Set in the constructor and set to null by onDestroy; nothing in this class restores it.
     */
    private Gson gson;
    private Application application;

    public FirstCastTaskModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown goes first, then both references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * type is forwarded unchecked, together with the short app version read at call time.
     */
    @Override
    public Observable<BaseBean<FirstCastTaskBean>> fetchFirstCastTasks(int type) {
        // Argument order is version first, then type; the service comes from mRepositoryManager on
        // each call.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).fetchFirstCastTasks(UserSessionUtils.getShortAppVersion(), type);
    }
}
