/*
 * Returns the pixel width the given paint's current text settings give a string.
 */
package com.fenberex.app.shengcai.library.text;

import android.text.TextPaint;

/**
 * 文本测量
 */
public final class TextMeasure {
    
    /**
     * 测量指定<code>text</code>占用的宽度值 
     */
    public static float measureWidth(String text, TextPaint paint) {
		return paint.measureText(text);//返回字符串相应文本(text)的实际显示的大小(所占的宽使用像素数)
    }

}
