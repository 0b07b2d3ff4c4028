package com.obvovik.fortune.utils.commonutils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        // Whitespace-only text such as " " is not empty.
        return str == null || str.length() == 0;
    }
}
