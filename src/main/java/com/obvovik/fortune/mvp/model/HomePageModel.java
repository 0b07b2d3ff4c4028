/*
 * Loads the home page from TaskApi and reduces the response to a HeaderBean. fetchHomePage returns
 * the raw wrapped response. convertHeader takes such a response and copies the banners, the user's
 * balance and withdraw link, the first ad and the message entry into a new HeaderBean.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvovik.fortune.mvp.contract.HomePageContract;
import com.obvovik.fortune.mvp.model.api.TaskApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.HeaderBean;
import com.obvovik.fortune.mvp.model.bean.HomePageBean;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import io.reactivex.Observable;

public class HomePageModel extends BaseModel implements HomePageContract.HomePageModel {

    private Gson gson;
    private Application application;

    public HomePageModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the held references are released.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<HomePageBean>> fetchHomePage() {
        // One argument, the short app version read at call time.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).fetchHomePage(UserSessionUtils.getShortAppVersion());
    }

    /**
     * Only the first ad is used. An empty ad list, or a missing user or msg section, leaves those
     * header fields empty.
     */
    @Override
    public HeaderBean convertHeader(BaseBean<HomePageBean> value) {
        // A new HeaderBean is built on each call; the response itself is not modified.
        HeaderBean headerBean = new HeaderBean();
        // The banner list is set with no null check, so a null list stays null in the header.
        headerBean.setBannerBeen(value.getData().getBanner_list());
        // value and value.getData() are dereferenced without checks, so both must be non-null;
        // only the nested sections are guarded.
        if (value.getData().getUser() != null) {
            headerBean.setBalance(value.getData().getUser().getBalance());
            headerBean.setWithdraw_url(value.getData().getUser().getWithdraw_url());
        }
        // The null check comes before isEmpty so a missing list does not throw, and get(0) is
        // reached only when at least one ad exists.
        if (value.getData().getAd_list() != null && !value.getData().getAd_list().isEmpty()) {
            headerBean.setAd_url(value.getData().getAd_list().get(0).getUrl());
            headerBean.setImage(value.getData().getAd_list().get(0).getImage());
        }
        // msg_list is read as a single object, not a list: its is_read, url and id go into the
        // header.
        if (value.getData().getMsg_list() != null) {
            headerBean.setIs_read(value.getData().getMsg_list().getIs_read());
            headerBean.setMsg_url(value.getData().getMsg_list().getUrl());
            headerBean.setId(value.getData().getMsg_list().getId());
        }
        return headerBean;
    }
}
