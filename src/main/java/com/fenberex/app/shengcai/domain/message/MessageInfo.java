/*
 * Plain record of one message: its Id, creation time, read flag and content, all held as strings.
 */
package com.fenberex.app.shengcai.domain.message;

public class MessageInfo {

	private String Id;
	private String createTime;
	private String isRead;
	private String msgContent;

	public String getCreateTime() {
		return createTime;
	}

	public String getId() {
		return Id;
	}

	public String getIsRead() {
		return isRead;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * The field is spelled Id, so the parameter id does not shadow it and no this is needed.
	 */
	public void setId(String id) {
		Id = id;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

}
