/*
 * Payload of fetchFirstCastTasks: one list of InveTaskBean items under inve_task, which stays null
 * if never set.
 */
package com.obvovik.fortune.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 任务列表(inve_task)
 * 模型对象
 */
public class FirstCastTaskBean implements Serializable{

    private List<InveTaskBean> inve_task;//邀请任务

    public List<InveTaskBean> getInve_task() {
        return inve_task;
    }

    public void setInve_task(List<InveTaskBean> inve_task) {
        this.inve_task = inve_task;
    }
}
