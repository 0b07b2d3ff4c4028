/*
 * Holds a settings payload as plain private fields, each with a getter and setter and no logic, so
 * every value is whatever a caller or a name-matching mapper stored. The field names have no
 * @SerializedName, so if Gson fills this class, each field binds to the JSON key with exactly its
 * own name, and renaming a field changes which key it reads.
 */
package com.obvovik.fortune.mvp.model.bean;

public class SplashBean {
    private String commonproblem_url;
    private String aboutus_url;
    private String contactus_url;
    private String help_url;
    private String commit_url;
    /**
     * The cookie name and value are kept as two separate strings; nothing here joins them or
     * checks that both are set.
     */
    private String cookie_val;
    private String cookie_key;
    /**
     * A primitive int, so it reads 0 when never set or absent from the payload; this class gives
     * no meaning to any value, and callers decide what each one means.
     */
    private int force_update_flag;
    private String force_update_version_name;
    private String force_update_version_key;
    private String update_desc;
    private String android_down_url;
    /**
     * Also a primitive int that defaults to 0, while every String field here defaults to null.
     */
    private int is_audit;

    public String getCommonproblem_url() {
        return commonproblem_url;
    }

    public void setCommonproblem_url(String commonproblem_url) {
        this.commonproblem_url = commonproblem_url;
    }

    public String getAboutus_url() {
        return aboutus_url;
    }

    public void setAboutus_url(String aboutus_url) {
        this.aboutus_url = aboutus_url;
    }

    public String getContactus_url() {
        return contactus_url;
    }

    public void setContactus_url(String contactus_url) {
        this.contactus_url = contactus_url;
    }

    public String getCookie_val() {
        return cookie_val;
    }

    public void setCookie_val(String cookie_val) {
        this.cookie_val = cookie_val;
    }

    public String getCookie_key() {
        return cookie_key;
    }

    public void setCookie_key(String cookie_key) {
        this.cookie_key = cookie_key;
    }

    public int getForce_update_flag() {
        return force_update_flag;
    }

    public void setForce_update_flag(int force_update_flag) {
        this.force_update_flag = force_update_flag;
    }

    public String getForce_update_version_name() {
        return force_update_version_name;
    }

    public void setForce_update_version_name(String force_update_version_name) {
        this.force_update_version_name = force_update_version_name;
    }

    public String getForce_update_version_key() {
        return force_update_version_key;
    }

    public void setForce_update_version_key(String force_update_version_key) {
        this.force_update_version_key = force_update_version_key;
    }

    public String getUpdate_desc() {
        return update_desc;
    }

    public void setUpdate_desc(String update_desc) {
        this.update_desc = update_desc;
    }

    public String getAndroid_down_url() {
        return android_down_url;
    }

    public void setAndroid_down_url(String android_down_url) {
        this.android_down_url = android_down_url;
    }

    public int getIs_audit() {
        return is_audit;
    }

    public void setIs_audit(int is_audit) {
        this.is_audit = is_audit;
    }

    /**
     * The help and commit accessors come after is_audit though their fields are declared earlier;
     * the order has no effect on behavior.
     */
    public String getHelp_url() {
        return help_url;
    }

    public void setHelp_url(String help_url) {
        this.help_url = help_url;
    }

    public String getCommit_url() {
        return commit_url;
    }

    public void setCommit_url(String commit_url) {
        this.commit_url = commit_url;
    }
}
