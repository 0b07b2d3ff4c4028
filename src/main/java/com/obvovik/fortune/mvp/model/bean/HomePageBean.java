/*
 * Home-page payload of fetchHomePage, grouped into nested static models: an account part
 * (UserBean), a system message (MsgListBean), recommended tasks split into other_task and
 * inve_task lists, and banner, ad and alert lists. The nested types are plain getter and setter
 * holders with no logic or validation, so every flag and number arrives as the raw value from the
 * reply. Field names such as msg_list and banner_list are kept in snake_case; renaming one breaks
 * any by-name mapping from the reply.
 */
package com.obvovik.fortune.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页 - 数据模型
 */
public class HomePageBean implements Serializable {

    private UserBean user;
    private MsgListBean msg_list;
    /**
     * The two recommended lists are independent; either can be null while the other is filled.
     */
    private RecommendTaskBean recommend_task;
    private List<BannerListBean> banner_list;
    private List<AdListBean> ad_list;
    /**
     * Each alert carries its own jump target in jump_extra, so one reply can hold alerts leading
     * to different places.
     */
    private List<AlertListEntity> alert_list;


    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public MsgListBean getMsg_list() {
        return msg_list;
    }

    public void setMsg_list(MsgListBean msg_list) {
        this.msg_list = msg_list;
    }

    public RecommendTaskBean getRecommend_task() {
        return recommend_task;
    }

    public void setRecommend_task(RecommendTaskBean recommend_task) {
        this.recommend_task = recommend_task;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerListBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<AdListBean> getAd_list() {
        return ad_list;
    }

    public void setAd_list(List<AdListBean> ad_list) {
        this.ad_list = ad_list;
    }

    public void setAlert_list(List<AlertListEntity> alert_list) {
        this.alert_list = alert_list;
    }

    public List<AlertListEntity> getAlert_list() {
        return alert_list;
    }

    /**
     * One alert entry; is_login, alert_type and jump_type are kept as raw strings, so callers
     * compare them as text rather than as numbers or booleans.
     */
    public static class AlertListEntity {

        private String id;
        private String is_login;
        private String alert_type;
        private String jump_type;
        private String img_url;
        /**
         * No link between jump_type and which fields of jump_extra are filled is enforced here;
         * that choice is left to the code that reads the alert.
         */
        private JumpExtraEntity jump_extra;

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_login(String is_login) {
            this.is_login = is_login;
        }

        public void setAlert_type(String alert_type) {
            this.alert_type = alert_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setJump_extra(JumpExtraEntity jump_extra) {
            this.jump_extra = jump_extra;
        }

        public String getId() {
            return id;
        }

        public String getIs_login() {
            return is_login;
        }

        public String getAlert_type() {
            return alert_type;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getImg_url() {
            return img_url;
        }

        public JumpExtraEntity getJump_extra() {
            return jump_extra;
        }

        /**
         * Possible jump destinations: a task_type with a gaoe_id, or a url; all three are strings
         * and any of them may be null.
         */
        public static class JumpExtraEntity {

            private String task_type;
            /**
             * gaoe_id is a string here, so it can go straight to UserApi.applyTask, which takes a
             * String, but TaskApi.fetchTaskDetail takes its gaoe_id as an int, so it must be
             * parsed first.
             */
            private String gaoe_id;
            private String url;

            public String getTask_type() {
                return task_type;
            }

            public void setTask_type(String task_type) {
                this.task_type = task_type;
            }

            public String getGaoe_id() {
                return gaoe_id;
            }

            public void setGaoe_id(String gaoe_id) {
                this.gaoe_id = gaoe_id;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl() {
                return url;
            }
        }
    }


    /**
     * 我的账户相关信息数据模型
     */
    public static class UserBean {

        /**
         * balance is a string, so any arithmetic or comparison needs parsing first; HeaderBean
         * keeps the same balance and withdraw_url pair.
         */
        private String balance;
        private String withdraw_url;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getWithdraw_url() {
            return withdraw_url;
        }

        public void setWithdraw_url(String withdraw_url) {
            this.withdraw_url = withdraw_url;
        }
    }


    /**
     * 系统消息相关信息数据模型
     */
    public static class MsgListBean {

        private String id;
        /**
         * is_read is an int flag with no range check here, and it reads as 0 until set.
         */
        private int is_read;
        private String url;

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }


    /**
     * 广告相关信息数据模型
     */
    public static class AdListBean {

        private String url;
        private String image;
        /**
         * is_login is a string, as in AlertListEntity, not a boolean.
         */
        private String is_login;

        public String getIs_login() {
            return is_login;
        }

        public void setIs_login(String is_login) {
            this.is_login = is_login;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }


    /**
     *推荐任务 相关信息数据模型
     */
    public static class RecommendTaskBean {
        /**
         * other_task holds the same OtherTaskBean items that fetchOtherTasks returns inside
         * OtherTaskListBean, and inve_task the same InveTaskBean items as FirstCastTaskBean, so
         * the home lists and the per-type lists share item models.
         */
        private List<OtherTaskBean> other_task;

        private List<InveTaskBean> inve_task;

        public List<OtherTaskBean> getOther_task() {
            return other_task;
        }

        public void setOther_task(List<OtherTaskBean> other_task) {
            this.other_task = other_task;
        }

        public List<InveTaskBean> getInve_task() {
            return inve_task;
        }

        public void setInve_task(List<InveTaskBean> inve_task) {
            this.inve_task = inve_task;
        }


    }
}
