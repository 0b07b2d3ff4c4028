/*
 * Implements PlaceholderContract.PlaceholderModel with nothing beyond construction and teardown,
 * keeping the repository manager, Gson and Application it is given.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.PlaceholderContract;

public class CommonModel extends BaseModel implements PlaceholderContract.PlaceholderModel {


    private Gson gson;
    private Application application;

    public CommonModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the local references are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
