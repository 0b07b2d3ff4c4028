package com.obvovik.fortune.mvp.model.api;

import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.FilterConditionBean;
import com.obvovik.fortune.mvp.model.bean.FirstCastTaskBean;
import com.obvovik.fortune.mvp.model.bean.HomePageBean;
import com.obvovik.fortune.mvp.model.bean.OtherTaskListBean;
import com.obvovik.fortune.mvp.model.bean.TaskDetailBean;
import com.obvovik.fortune.mvp.model.bean.TaskListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 任务 api
 */
public interface TaskApi {

    /**
     * 获取首页信息
     */
    @GET("api/Auth/indexData/V/{version}/")
    Observable<BaseBean<HomePageBean>> fetchHomePage(@Path("version") String version);


    /**
     * 获取需要展示的任务筛选条件
     */
    @GET("api/Auth/filterCondition/V/{version}/")
    Observable<BaseBean<FilterConditionBean>> fetchFilterCondition(@Path("version") String version);

    /**
     * 根据筛选条件获取任务列表详情
     */
    @GET("api/Auth/filterTask/V/{version}/")
    Observable<BaseBean<TaskListBean>> fetchFilterTasks(
            @Path("version") String version,
            @Query("b") int budget,
            @Query("c") int cycle);

    /**
     * 根据任务id获取任务详情
     */
    @GET("api/Auth/taskDetail/V/{version}/")
    Observable<BaseBean<TaskDetailBean>> fetchTaskDetail(@Path("version") String version,
                                                         @Query("gaoe_id") int taskID,
                                                         @Query("apply_id") int apply_id);


    /**
     * 按类型获取任务列表(inve_task)
     */
    @GET("api/Auth/tasklist/V/{version}/")
    Observable<BaseBean<FirstCastTaskBean>> fetchFirstCastTasks(
            @Path("version") String version,
            @Query("type")int type);

    /**
     * 按类型获取任务列表(other_task)
     */
    @GET("api/Auth/tasklist/V/{version}/")
    Observable<BaseBean<OtherTaskListBean>> fetchOtherTasks(
            @Path("version") String version,
            @Query("type")int type);

}
