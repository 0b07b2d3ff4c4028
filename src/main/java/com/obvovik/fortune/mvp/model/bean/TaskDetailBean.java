/*
 * Holds the full detail of one task: sharing text, the user's mobile and balance, the steps, the
 * user's claim and its state, and the reward and margin figures of both normal and investment
 * tasks. Every scalar is a String, ids, counts, seconds and money included, so readers parse
 * numbers and compare state codes as text. The class itself does not implement Serializable, while
 * StepsBean does; GraphicDetailsActivity reads a list of steps from its Bundle.
 */
package com.obvovik.fortune.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 任务详情 - 数据模型
 */
public class TaskDetailBean {

    //分享标题
    private String share_title;
    private String share_img;
    private String share_url;
    private String share_content;
    //当前登录用户手机号
    private String mobile;
    //账户余额
    private String balance;
    //做任务的页面地址, 含 "weixin" 时打开微信
    private String link;
    /**
     * GraphicDetailsActivity reads a list of these from the "steps" key of its "webBundle" extra
     * and draws one numbered row per step.
     */
    private List<StepsBean> steps;
    //领取记录id, 未领取为 "0"
    private String apply_id;
    //-1 未领取, 0 进行中, 1 已放弃, 2 待审核, 4 未通过, 5 已发奖
    private String status;
    //进行中任务的剩余秒数
    private String last_time;
    //上传资料页面
    private String commit_url;
    //"-1" 不可复投
    private String max_commit;
    //疑问解答(html)
    private String question;
    //普通任务图标
    private String s_icon;
    private String product_name;
    //剩余份数
    private String use_num;
    //已领取人数
    private String receive_num;
    //任务价格
    private String price;
    //投资任务图标
    private String r_icon;
    //保证金
    private String margin;
    private String margin_url;
    //任务奖励
    private String task_income;
    private List<String> label;
    //投资奖励
    private String invest_income;
    //红包奖励
    private String red_envelopes;
    //消费返利
    private String rebate;
    //首投金额
    private String invest;
    //投资周期(天)
    private String cycle;
    //免责声明
    private String exemption_url;
    //平台介绍
    private String company_url;

    public String getShare_title() {
        return share_title;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBalance() {
        return balance;
    }

    public String getLink() {
        return link;
    }

    public List<StepsBean> getSteps() {
        return steps;
    }

    public String getApply_id() {
        return apply_id;
    }

    public String getStatus() {
        return status;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getCommit_url() {
        return commit_url;
    }

    public String getMax_commit() {
        return max_commit;
    }

    public String getQuestion() {
        return question;
    }

    public String getS_icon() {
        return s_icon;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getUse_num() {
        return use_num;
    }

    public String getReceive_num() {
        return receive_num;
    }

    public String getPrice() {
        return price;
    }

    public String getR_icon() {
        return r_icon;
    }

    public String getMargin() {
        return margin;
    }

    public String getMargin_url() {
        return margin_url;
    }

    public String getTask_income() {
        return task_income;
    }

    public List<String> getLabel() {
        return label;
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

    public String getInvest() {
        return invest;
    }

    public String getCycle() {
        return cycle;
    }

    public String getExemption_url() {
        return exemption_url;
    }

    public String getCompany_url() {
        return company_url;
    }

    /**
     * 任务步骤: 说明, 截图地址, 需上传截图的图片序号(从1起, "0" 为无)
     */
    public static class StepsBean implements Serializable {

        private String title;
        /**
         * Position matters: the picture at index j is picture number j + 1 for audit_idx.
         */
        private List<String> pics;
        /**
         * GraphicDetailsActivity compares this with String.valueOf(j + 1), so "2" marks the second
         * picture, while "0" or null matches no picture.
         */
        private String audit_idx;

        public String getTitle() {
            return title;
        }

        public List<String> getPics() {
            return pics;
        }

        public String getAudit_idx() {
            return audit_idx;
        }
    }
}
