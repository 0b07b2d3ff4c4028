/*
 * Holds the access token string from login; read-only and null until set.
 */
package com.obvovik.fortune.mvp.model.bean;

/**
 * 登录返回的token
 */
public class Token {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
