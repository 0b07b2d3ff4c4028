/*
 * Copies the cookie pair saved in shared preferences into the WebView CookieManager for a URL
 * before that URL loads.
 */
package com.obvovik.fortune.utils;

import android.content.Context;
import android.webkit.CookieManager;

import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;

/**
 * 加载网页前同步cookie (cookie_key / cookie_value 由启动页和登录保存)
 */
public class WebAnalytics {

    public static void syncCookie(String url, Context context) {
        String key = SharedPrefUtils.getInstance(context).getString("cookie_key", null);
        String value = SharedPrefUtils.getInstance(context).getString("cookie_value", null);
        // Without a URL or a saved key, no cookie is set.
        if (url == null || key == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The cookie is written as key=value; for example, key sid and value 7 give sid=7. flush
        // then persists it to storage.
        cookieManager.setCookie(url, key + "=" + value);
        cookieManager.flush();
    }
}
