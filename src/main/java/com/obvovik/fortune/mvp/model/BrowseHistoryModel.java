/*
 * Fetches the user's browse history by building a UserApi Retrofit call through the repository
 * manager it inherits from BaseModel.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.BrowseHistoryContract;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.BrowseHistoryBean;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class BrowseHistoryModel extends BaseModel implements BrowseHistoryContract.BrowseHistoryModel {


    private Gson gson;
    private Application application;

    public BrowseHistoryModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the two references are dropped, so they can be
        // collected even if this model object outlives its screen.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<BrowseHistoryBean>> fetchBrowseHistory(){
        return mRepositoryManager.obtainRetrofitService(UserApi.class).fetchBrowseHistory(UserSessionUtils.getShortAppVersion());
    }
}
