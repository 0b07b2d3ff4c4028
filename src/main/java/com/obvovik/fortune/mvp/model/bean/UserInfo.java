package com.obvovik.fortune.mvp.model.bean;

/**
 * 用户详细资料. Gender is "1" (male) or "2" (female); birthday is a millisecond time as a string,
 * "0" when unset.
 */
public class UserInfo {
    /**
     * All fields are Strings and stay null if the response omits them.
     */
    private String uid;
    private String mobile;
    private String name;
    private String avatar;
    /**
     * Compare with equals on "1" or "2". Any other value matches neither.
     */
    private String gender;
    private String birthday;
    private String weixin;

    public String getUid() {
        return uid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getWeixin() {
        return weixin;
    }
}
