/*
 * Result of UserApi.applyTask: the new apply_id, a last_time value and a commit_url, all plain
 * strings.
 */
package com.obvovik.fortune.mvp.model.bean;

/**
 * 领取任务 - 数据模型
 */
public class ReceivingBean {

    /**
     * A string, matching the String apply_id that UserApi.cancelTask takes.
     */
    private String apply_id;
    private String last_time;
    private String commit_url;

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getCommit_url() {
        return commit_url;
    }

    public void setCommit_url(String commit_url) {
        this.commit_url = commit_url;
    }
}
