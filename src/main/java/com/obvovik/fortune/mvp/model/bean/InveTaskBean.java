/*
 * Describes one investment platform: its image, labels and a list of tiers, each tier a separate
 * task with its own gaoe_id, amounts and cycle. It and InvestLelBean both implement Serializable,
 * which lets them be put into a Bundle.
 */
package com.obvovik.fortune.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 投资任务(inve_task): 平台图片, 标签, 以及各投资档位
 * 模型对象
 */
public class InveTaskBean implements Serializable {

    private String img;
    private List<String> label;
    private List<InvestLelBean> invest_lel;

    public String getImg() {
        return img;
    }

    public List<String> getLabel() {
        return label;
    }

    public List<InvestLelBean> getInvest_lel() {
        return invest_lel;
    }

    /**
     * 投资档位, 每一档是一个任务(gaoe_id)
     */
    public static class InvestLelBean implements Serializable {

        private String gaoe_id;
        /**
         * Amounts such as invest, task_price and the incomes are strings; parse them before adding
         * or comparing them as numbers.
         */
        private String invest;
        private String use_num;
        private String task_price;
        private String task_income;
        private String invest_income;
        private String red_envelopes;
        private String rebate;
        private String cycle;
        //收益详情是否展开
        private boolean open;

        public String getGaoe_id() {
            return gaoe_id;
        }

        public String getInvest() {
            return invest;
        }

        public String getUse_num() {
            return use_num;
        }

        public String getTask_price() {
            return task_price;
        }

        public String getTask_income() {
            return task_income;
        }

        public String getInvest_income() {
            return invest_income;
        }

        public String getRed_envelopes() {
            return red_envelopes;
        }

        public String getRebate() {
            return rebate;
        }

        public String getCycle() {
            return cycle;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
