/*
 * Mutable record of one system message: content, icon, read and importance flags, validity, type,
 * target page, timestamps, owner id and an attached Param object. Accessors pass values straight
 * through without checks. Unset fields read as null, and the class does not override toString,
 * equals or hashCode.
 */
package com.fenberex.app.shengcai.bean.sysmsg;

import com.fenberex.app.shengcai.bean.message.Param;

public class SysMsgData {
    private String createTime;
    private String iconUrl;
    private String id;
    /**
     * isImportant, isRead and isValid are strings rather than booleans, so callers decide which
     * values count as true; this class compares nothing.
     */
    private String isImportant;
    private String isRead;
    private String isValid;
    private String msgContent;
    /**
     * param is the only field that is not a string; setParam keeps the given Param reference, so
     * later changes to that object are visible through getParam.
     */
    private Param param;
    /**
     * skipPage and type are free strings, and no fixed set of values is enforced here.
     */
    private String skipPage;
    private String type;
    private String updateTime;
    private String userID;

    public String getCreateTime() {
        return createTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getIsImportant() {
        return isImportant;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public Param getParam() {
        return param;
    }

    public String getSkipPage() {
        return skipPage;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserID() {
        return userID;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsImportant(String isImportant) {
        this.isImportant = isImportant;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSkipPage(String skipPage) {
        this.skipPage = skipPage;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

}
