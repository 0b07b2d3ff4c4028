/*
 * Mobile-number check: the whole string must be 1 followed by ten digits, so 12345678901 passes.
 */
package com.obvovik.fortune.utils.commonutils;

public class RegexUtils {

    /**
     * 验证手机号(大陆): 11位数字, 以1开头
     */
    public static boolean isMobile(String mobile) {
        return mobile.matches("1\\d{10}");
    }
}
