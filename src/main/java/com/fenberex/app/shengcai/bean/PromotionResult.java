/*
 * Carries one entry with an int id, picture and content strings, an int createTime and an
 * updateTime typed as Object, all read through getters only.
 */
package com.fenberex.app.shengcai.bean;

public class PromotionResult {
    private int id;
    private String picture;
    private String content;
    private int createTime;
    /**
     * Because this is typed Object, callers must check or cast its runtime type before using it;
     * string concatenation in toString prints it as "null" when unset.
     */
    private Object updateTime;

    public String getContent() {
        return content;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }
    public String getPicture() {
        return picture;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        return "PromotionResult{" +
                "id=" + id +
                ", picture='" + picture + '\'' +
                ", content='" + content + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
