/*
 * Wraps the list of a user's task records. Each ListBean exposes read-only strings for ids,
 * display text and state, plus the amount and cycle of investment tasks.
 */
package com.obvovik.fortune.mvp.model.bean;

import java.util.List;

/**
 * 任务记录 - 数据模型
 */
public class TaskRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条任务记录. status: 0 进行中, 1 已放弃, 2 待审核, 4 未通过, 5 已发奖;
     * task_type 为 "inve" 时是投资任务(显示 invest, cycle), 其它为普通任务
     */
    public static class ListBean {

        private String apply_id;
        private String gaoe_id;
        /**
         * Test with "inve".equals(getTask_type()), so that a null type falls to the normal-task
         * branch instead of throwing.
         */
        private String task_type;
        private String logo;
        private String name;
        private String product_name;
        /**
         * A string code: compare with equals, for example "5".equals(getStatus()) for an award
         * paid out; Integer.parseInt would throw on null.
         */
        private String status;
        private String info;
        private String btn_text;
        private String invest;
        private String cycle;

        public String getApply_id() {
            return apply_id;
        }

        public String getGaoe_id() {
            return gaoe_id;
        }

        public String getTask_type() {
            return task_type;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getStatus() {
            return status;
        }

        public String getInfo() {
            return info;
        }

        public String getBtn_text() {
            return btn_text;
        }

        public String getInvest() {
            return invest;
        }

        public String getCycle() {
            return cycle;
        }
    }
}
