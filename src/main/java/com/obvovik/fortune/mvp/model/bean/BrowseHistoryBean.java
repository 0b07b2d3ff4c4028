/*
 * Holds the list of tasks a user has viewed; neither the list nor any entry field has a setter, so
 * values can only be set through reflection. The field names are snake_case, so a field filled by
 * key name stops being filled if it is renamed.
 */
package com.obvovik.fortune.mvp.model.bean;

import java.util.List;

/**
 * 浏览记录 - 数据模型
 */
public class BrowseHistoryBean {

    /**
     * Null until filled, since it has no initializer; check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 浏览过的任务. task_type 为 "inve" 时是投资任务, 其它为普通任务
     */
    public static class ListBean {

        /**
         * Every value is kept as a string, use_num and task_price included, so parse them before
         * any arithmetic.
         */
        private String gaoe_id;
        private String task_type;
        private String img;
        private String title;
        private String use_num;
        private String app_name;
        private String task_price;

        public String getGaoe_id() {
            return gaoe_id;
        }

        public String getTask_type() {
            return task_type;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getUse_num() {
            return use_num;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getTask_price() {
            return task_price;
        }
    }
}
