/*
 * Holds one cookie as a key and value pair, the payload of the cookie sync call in UserApi.
 */
package com.obvovik.fortune.mvp.model.bean;

/**
 * 同步cookie bean
 */
public class CookieBean {
    //cookie键-Key
    private String cookie_key;
    //cookie 键 -value
    private String cookie_val;

    public String getCookie_key() {
        return cookie_key;
    }

    public void setCookie_key(String cookie_key) {
        this.cookie_key = cookie_key;
    }

    public String getCookie_val() {
        return cookie_val;
    }

    public void setCookie_val(String cookie_val) {
        this.cookie_val = cookie_val;
    }
}
