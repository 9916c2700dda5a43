/*
 * One promotion entry: an id, a picture, a URL, create and update times, and valid and joined
 * flags. Numeric fields are ints, and toString prints all of them.
 */
package com.fenberex.app.shengcai.bean.promoBean;

public class PromotionResult {
    private int id;
    private String picture;
    private String url;
    /**
     * Both times are ints, so values beyond 2147483647 can't be held, and an unset time reads as
     * 0.
     */
    private int createTime;
    /**
     * Both flags are ints that default to 0, so an unset flag can't be told apart from an explicit
     * 0.
     */
    private int isValid;
    private int updateTime;
    private int isJoin;

    public void setId(int id) {
        this.id = id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getIsValid() {
        return isValid;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getIsJoin() {
        return isJoin;
    }

    @Override
    public String toString() {
        // The strings are quoted and the ints are printed bare. A null picture or URL prints as
        // the text null inside the quotes.
        return "PromotionResult{" +
                "id=" + id +
                ", picture='" + picture + '\'' +
                ", url='" + url + '\'' +
                ", createTime=" + createTime +
                ", isValid=" + isValid +
                ", updateTime=" + updateTime +
                ", isJoin=" + isJoin +
                '}';
    }
}
