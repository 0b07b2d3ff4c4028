package com.obvovik.fortune.mvp.model.bean;

import java.util.List;

/**
 * 任务筛选条件: 预算与周期
 */
public class FilterConditionBean {

    /**
     * Both lists stay null unless set reflectively, because there are no setters.
     */
    private List<String> budget;
    private List<String> cycle;

    public List<String> getBudget() {
        return budget;
    }

    public List<String> getCycle() {
        return cycle;
    }
}
