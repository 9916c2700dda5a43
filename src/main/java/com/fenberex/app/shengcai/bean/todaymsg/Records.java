package com.fenberex.app.shengcai.bean.todaymsg;

/**
 * Same field set as SysMsgData, but param is a plain String here. Data bound to one class will not
 * fit the other's param field.
 */
public class Records {
    private String createTime;
    private String iconUrl;
    private String id;
    /**
     * The flags isImportant, isRead and isValid are Strings. They must be compared as text and may
     * be null.
     */
    private String isImportant;
    private String isRead;
    private String isValid;
    private String msgContent;
    private String param;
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

    public String getParam() {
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

    public void setParam(String param) {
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

    /**
     * The field order here differs from the declaration order: id and userID come first and type
     * comes last. Values are single-quoted and null prints as null.
     */
    @Override
    public String toString() {
        return "Records{" +
                "id='" + id + '\'' +
                ", userID='" + userID + '\'' +
                ", msgContent='" + msgContent + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", isRead='" + isRead + '\'' +
                ", isValid='" + isValid + '\'' +
                ", isImportant='" + isImportant + '\'' +
                ", skipPage='" + skipPage + '\'' +
                ", param='" + param + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
