/*
 * Payload of fetchOtherTasks: one list of OtherTaskBean under other_task, which stays null if
 * never set.
 */
package com.obvovik.fortune.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 其它任务列表(other_task)
 */
public class OtherTaskListBean implements Serializable{


    private List<OtherTaskBean> other_task;

    public List<OtherTaskBean> getOther_task() {
        return other_task;
    }

    public void setOther_task(List<OtherTaskBean> other_task) {
        this.other_task = other_task;
    }
}
