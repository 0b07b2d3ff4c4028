/*
 * Supplies the filter conditions for its contract by getting the TaskApi Retrofit service from the
 * repository manager and returning that endpoint's Observable. The Gson and Application passed in
 * are held only until onDestroy clears them.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.FilterConditionContract;
import com.obvovik.fortune.mvp.model.api.TaskApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FilterConditionBean;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class FilterConditionModel extends BaseModel implements FilterConditionContract.FilterConditionModel {

    private Gson mGson;
    private Application mApplication;

    public FilterConditionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The parent's cleanup runs first, and then this model drops its own two references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<FilterConditionBean>> fetchFilterConditions() {
        // The only argument is UserSessionUtils.getShortAppVersion(), which is read again on each
        // call. The Observable is returned as built, with no scheduler or error handling added
        // here.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).fetchFilterCondition(UserSessionUtils.getShortAppVersion());
    }
}
