/*
 * One step of a task: an id, its content, a finished flag, a sequence number, the id of the
 * schedule it belongs to, a valid flag, and create and update times. toString prints every field
 * for logging.
 */
package com.fenberex.app.shengcai.bean.promoBean;

public class TaskProStepList {
    private int id;
    private String content;
    private int isFinish;
    /**
     * Only stored; no class here orders steps by it, so any sorting by seq must be done by whoever
     * reads the list.
     */
    private int seq;
    private int taskScheduleID;
    private int isValid;
    /**
     * An int that defaults to 0 when unset.
     */
    private int createTime;
    /**
     * Typed as Object, unlike createTime, so it accepts any value, null included. Readers must
     * check its runtime type before casting.
     */
    private Object updateTime;

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTaskScheduleID(int taskScheduleID) {
        this.taskScheduleID = taskScheduleID;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public int getSeq() {
        return seq;
    }

    public int getTaskScheduleID() {
        return taskScheduleID;
    }

    public int getIsValid() {
        return isValid;
    }

    public int getCreateTime() {
        return createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        // Concatenation passes updateTime through String.valueOf, so a null prints as the text
        // null and any other object uses its own toString.
        return "TaskProStepList{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", isFinish=" + isFinish +
                ", seq=" + seq +
                ", taskScheduleID=" + taskScheduleID +
                ", isValid=" + isValid +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
