/*
 * One user's task record for an activity: ids, a reward amount, finished and received flags, and
 * its ordered-by-list steps as TaskProStepList entries. Every numeric field is an int that
 * defaults to 0 when unset. toString prints the nested steps through their own toString.
 */
package com.fenberex.app.shengcai.bean.promoBean;

import java.util.List;

public class TaskProRecords {
    private int id;
    private int userID;
    /**
     * An int, so a fractional reward can't be held and an unset reward reads as 0.
     */
    private int rewards;
    /**
     * Int flag that defaults to 0, as does isReceive, so absence and an explicit 0 look the same.
     */
    private int isFinish;
    private int activityID;
    private int isReceive;

    /**
     * Null until it is set. The getter returns this same list, so changes through it alter the
     * record, and nothing here sorts it by seq.
     */
    private List<TaskProStepList> taskStepList;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setRewards(int rewards) {
        this.rewards = rewards;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public void setTaskStepList(List<TaskProStepList> taskStepList) {
        this.taskStepList = taskStepList;
    }

    public int getId() {
        return id;
    }

    public int getUserID() {
        return userID;
    }

    public int getRewards() {
        return rewards;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public int getActivityID() {
        return activityID;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public List<TaskProStepList> getTaskStepList() {
        return taskStepList;
    }

    @Override
    public String toString() {
        return "TaskProRecords{" +
                "id=" + id +
                ", userID=" + userID +
                ", rewards=" + rewards +
                ", isFinish=" + isFinish +
                ", activityID=" + activityID +
                ", isReceive=" + isReceive +
                ", taskStepList=" + taskStepList +
                '}';
    }
}
