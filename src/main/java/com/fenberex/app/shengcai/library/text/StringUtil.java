package com.fenberex.app.shengcai.library.text;

/**
 * 字符串工具类
 */
public final class StringUtil {
    
    /**
     * 判断指定字符串是否空白
     */
    public static boolean isBlank(String str) {
        // Null, empty and whitespace-only strings all count as blank; trim drops characters up to
        // U+0020.
        return null == str || 0 == str.trim().length();
    }

}
