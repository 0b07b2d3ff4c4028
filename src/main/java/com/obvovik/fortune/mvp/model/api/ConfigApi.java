package com.obvovik.fortune.mvp.model.api;

import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.SplashBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 配置(获取服务器配置信息) api
 */
public interface ConfigApi {

    /**
     * 获取服务器配置信息
     */
    @GET("api/Auth/config/V/{version}/")
    Observable<BaseBean<SplashBean>> fetchConfig(@Path("version") String version);
}
