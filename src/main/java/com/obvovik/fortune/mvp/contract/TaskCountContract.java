package com.obvovik.fortune.mvp.contract;

import com.jess.arms.b.c;
import com.jess.arms.b.e;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.TaskCountBean;

import io.reactivex.Observable;

/**
 * Contract for showing task counts.
 */
public interface TaskCountContract {
    interface TaskCountView extends e {
        void showTaskCount(TaskCountBean data);
    }

    interface TaskCountModel extends c {
        Observable<BaseBean<TaskCountBean>> fetchTaskCount();
    }
}
