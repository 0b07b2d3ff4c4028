/*
 * Holds one pop-up ad's data as plain string fields, each with a getter and setter. AdDialog reads
 * only img_url, for the banner image. The other fields reach the code through the AdInfo handed to
 * OnAdClickListener.
 */
package com.obvovik.fortune.mvp.ui.dialog.addialog.bean;

/**
 * 弹窗广告: the image and where a tap leads (jump_type "0" a task detail, "1" an H5 page)
 */
public class AdInfo {

    /**
     * Every field is a String, including ids and flags, so callers compare them as text or parse
     * them.
     */
    private String img_url;
    private String is_login;
    private String jump_type;
    private String gaoe_id;
    private String task_type;
    private String url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getIs_login() {
        return is_login;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getGaoe_id() {
        return gaoe_id;
    }

    public void setGaoe_id(String gaoe_id) {
        this.gaoe_id = gaoe_id;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
