package com.obvovik.fortune.mvp.model.api;

import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.BrowseHistoryBean;
import com.obvovik.fortune.mvp.model.bean.CookieBean;
import com.obvovik.fortune.mvp.model.bean.ReceivingBean;
import com.obvovik.fortune.mvp.model.bean.TaskCountBean;
import com.obvovik.fortune.mvp.model.bean.TaskRecordBean;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.mvp.model.bean.UserInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户(User) api
 */
public interface UserApi {

    /**
     * 获取用户个人信息
     */
    @GET("api/User/userDetail/V/{version}/")
    Observable<BaseBean<UserInfo>> fetchUserInfo(@Path("version") String version);


    /**
     * 获取登录用户个人首页信息
     */
    @GET("api/User/userHome/V/{version}/")
    Observable<BaseBean<UserHome>> fetchUserHome(@Path("version") String version);


    /**
     * 任务记录数目
     */
    @GET("api/User/taskHistoryCount/V/{version}/")
    Observable<BaseBean<TaskCountBean>> fetchTaskHistoryCount(@Path("version") String version);


    /**
     * 获取历史浏览记录
     */
    @GET("api/User/browseHistory/V/{version}/")
    Observable<BaseBean<BrowseHistoryBean>> fetchBrowseHistory(@Path("version") String version);


    /**
     * 同步cookie值
     */
    @GET("api/Auth/syncCookie/V/{version}/")
    Observable<BaseBean<CookieBean>> fetchCookie(@Path("version") String version);


    /**
     * 更新个人信息
     */
    @FormUrlEncoded
    @POST("api/User/updateUserDetail/V/{version}/")
    Observable<BaseBean<UserInfo>> updateUserDetail(
            @Path("version") String version,
            @Field("avatar") String avatar,
            @Field("ext") String ext,
            @Field("name") String name,
            @Field("gender") String gender,
            @Field("birthday") String birthday);


    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/auth/getVerification/V/{version}/")
    Observable<BaseBean> requestVerificationCode(
            @Path("version") String version,
            @Field("mobile") String mobile,
            @Field("type") int type
    );

    /**
     * 提交登陆
     */
    @FormUrlEncoded
    @POST("api/auth/login/V/{version}/")
    Observable<BaseBean<Token>> login(
            @Path("version") String version,
            @Field("mobile") String mobile,
            @Field("verifyCode") String verifyCode,
            @Field("device_id") String device_id
    );

    /**
     * 检验验证码是否正确
     */
    @GET("/api/auth/checkVerification/V/{version}/")
    Observable<BaseBean> checkVerification(
            @Path("version") String version,
            @Query("mobile") String mobile,
            @Query("verifyCode") String verifyCode
    );


    /**
     * 任务记录
     */
    @GET("api/User/taskHistory/V/{version}/")
    Observable<BaseBean<TaskRecordBean>> fetchTaskHistory(
            @Path("version") String verion,
            @Query("status")int status,
            @Query("page")int page);

    /**
     * 取消任务
     */
    @GET("api/User/cancelTask/V/{version}/")
    Observable<BaseBean> cancelTask(
            @Path("version") String verion,
            @Query("gaoe_id") String gaoe_id,
            @Query("apply_id") String apply_id);

    /**
     * 退出登录
     */
    @GET("api/User/logout/V/{version}/")
    Observable<BaseBean> logout(
            @Path("version") String verion,
            @Query("device_id") String device_id);

    /**
     * 领取任务
     */
    @GET("api/User/applyTask/V/{version}/")
    Observable<BaseBean<ReceivingBean>> applyTask(
            @Path("version") String verion,
            @Query("gaoe_id") String gaoeId);
}
