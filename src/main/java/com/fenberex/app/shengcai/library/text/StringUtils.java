/*
 * Static text checks, each of which handles null without throwing.
 */
package com.fenberex.app.shengcai.library.text;

/**
 * 字符串工具类
 */
public final class StringUtils {
    
    /**
     * 判断指定字符串是否空白
     */
    public static boolean isBlank(String str) {
        // Trims before measuring, so a string of only spaces is blank but not empty. trim drops
        // only characters up to U+0020, so a full-width space U+3000 is not removed and counts as
        // content.
        return null == str || 0 == str.trim().length();
    }

    /**
     * 判断字符串是否为null或空串
     */
    public static boolean isEmpty(String str) {
        return null == str || 0 == str.length();
    }

    /**
     * 判断是否为11位手机号码
     */
    public static boolean isMobileNumber(String str) {
        // Needs exactly 11 digits, starting with 1 with a second digit from 3 to 9. For example,
        // 13800000000 passes, 12800000000 fails on the second digit, and any surrounding space
        // makes it fail.
        return null != str && str.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isPhoneNumber(String str) {
        return isMobileNumber(str);
    }

}
