/*
 * Describes one broadcast entry of a channel: its id, channel number, keyword and url, listener
 * counts, online flag, send time, validity flag and two timestamps. Numbers are ints and text
 * fields are strings, with plain accessors and no range checks. toString prints all eleven fields
 * in declaration order and quotes only the string ones.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelProgramRecord {
    private int id;	//	电台设置ID	number
    private String channelNumber;	//	频道号码	string
    private String keyWord;
    private String url;
    private int listenedFollower;	//	收听用户数	number
    /**
     * Nothing ties status to currentFollower; a record can carry status 0 with currentFollower 3,
     * and the class accepts it.
     */
    private int currentFollower;	//	当前在线用户数	number
    private int status;	//	是否有在线用户（0:无、1:有）	number
    /**
     * sendTime is text while createTime and updateTime are ints, so the three need conversion
     * before they can be compared.
     */
    private String sendTime;	//	发送时间	string
    /**
     * isValid has no note, and as an int it reads 0 when unset.
     */
    private int isValid;
    private int createTime;
    private int updateTime;

    public String getChannelNumber() {
        return channelNumber;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getCurrentFollower() {
        return currentFollower;
    }

    public int getId() {
        return id;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getListenedFollower() {
        return listenedFollower;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getStatus() {
        return status;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setCurrentFollower(int currentFollower) {
        this.currentFollower = currentFollower;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setListenedFollower(int listenedFollower) {
        this.listenedFollower = listenedFollower;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // For a record with id 7 and the other fields unset, the output starts
        // ChannelProgramRecord{id=7, channelNumber='null', keyWord='null'.
        return "ChannelProgramRecord{" +
                "id=" + id +
                ", channelNumber='" + channelNumber + '\'' +
                ", keyWord='" + keyWord + '\'' +
                ", url='" + url + '\'' +
                ", listenedFollower=" + listenedFollower +
                ", currentFollower=" + currentFollower +
                ", status=" + status +
                ", sendTime='" + sendTime + '\'' +
                ", isValid=" + isValid +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
