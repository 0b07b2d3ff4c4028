/*
 * Holds a user's profile values and several URLs as plain private String fields, each with a
 * getter and setter and no logic.
 */
package com.obvovik.fortune.mvp.model.bean;

public class UserHome {
    private String mobile;
    private String uid;
    /**
     * Balance and invite income are text, not numbers, so callers must parse them before doing
     * arithmetic, and a missing value reads as null rather than 0.
     */
    private String balance;
    private String invite_income;
    /**
     * The four URL fields are stored as given; nothing here checks that they are well-formed or
     * non-null.
     */
    private String withdraw_url;
    private String invite_url;
    private String exchange_url;
    private String friends_url;
    private String avatar;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The uid is a String, so an id with leading zeros or non-digit characters keeps its exact
     * form.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getInvite_income() {
        return invite_income;
    }

    public void setInvite_income(String invite_income) {
        this.invite_income = invite_income;
    }

    public String getWithdraw_url() {
        return withdraw_url;
    }

    public void setWithdraw_url(String withdraw_url) {
        this.withdraw_url = withdraw_url;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public String getExchange_url() {
        return exchange_url;
    }

    public void setExchange_url(String exchange_url) {
        this.exchange_url = exchange_url;
    }

    public String getFriends_url() {
        return friends_url;
    }

    public void setFriends_url(String friends_url) {
        this.friends_url = friends_url;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
