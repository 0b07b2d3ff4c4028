/*
 * Holds the repository manager, Gson and Application for its contract but defines no request
 * methods. Its only behaviour is onDestroy, which runs the parent cleanup first and then drops the
 * Gson and Application references.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.EmptyContract;

public class RegisterModel extends BaseModel implements EmptyContract.EmptyModel {

    private Gson mGson;
    private Application mApplication;

    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
