/*
 * Keeps the count as text exactly as received, null until set; callers compare or parse it
 * themselves.
 */
package com.fenberex.app.shengcai.bean.unreadmsg;

/**
 * 未读消息条数，"0" 表示没有未读消息
 */
public class UnReadData {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
