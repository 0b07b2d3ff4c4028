/*
 * Holds a filter result: the chosen budget and cycle as strings, and a FilterBean that splits the
 * matching tasks into investment platforms and other tasks; any part is null when it was not
 * filled.
 */
package com.obvovik.fortune.mvp.model.bean;

import java.util.List;

/**
 * 筛选任务结果: 所选预算, 所选周期, 以及符合条件的任务
 */
public class TaskListBean {

    private String budget;
    private String cycle;
    private FilterBean filter;

    public String getBudget() {
        return budget;
    }

    public String getCycle() {
        return cycle;
    }

    public FilterBean getFilter() {
        return filter;
    }

    public static class FilterBean {

        private List<InveTaskBean> inve_task;
        private List<OtherTaskBean> other_task;

        public List<InveTaskBean> getInve_task() {
            return inve_task;
        }

        public List<OtherTaskBean> getOther_task() {
            return other_task;
        }
    }
}
