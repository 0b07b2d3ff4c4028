/*
 * Form-encodes text as UTF-8; for example, a b&c becomes a+b%26c.
 */
package com.obvovik.fortune.utils.commonutils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL工具
 */
public class UrlUtils {

    public static String urlEncode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }
}
