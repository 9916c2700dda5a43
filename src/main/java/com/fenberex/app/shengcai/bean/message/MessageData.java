/*
 * One message record: ids, timestamps, read, important and valid flags, the text, a target page, a
 * type, and an optional Param with jump and share details. Every value is set and read directly,
 * with no checks and no conversion.
 */
package com.fenberex.app.shengcai.bean.message;

/**
 * There is no toString override, so MessageInfo.toString prints each record as its class name plus
 * a hash code rather than its fields.
 */
public class MessageData {
    private String createTime;
    private String id;
    /**
     * These three flags are strings, not booleans, so their meaning rests on the text the sender
     * supplies; nothing here validates them.
     */
    private String isImportant;
    private String isRead;
    private String isValid;
    private String msgContent;
    /**
     * Null unless it has been set. getParam returns this same object, so changes made through it
     * show up here.
     */
    private Param param;
    private String skipPage;
    private String type;
    private String updateTime;
    private String userID;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getCreateTime() {
        return createTime;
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

}
