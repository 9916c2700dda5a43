/*
 * Wraps one page of SysMsgData. records is null until set, and the getter returns the stored list
 * itself, so changes made through it change this object.
 */
package com.fenberex.app.shengcai.bean.sysmsg;

import java.util.List;

/**
 * 系统消息分页（message/pageQueryTodayMsg），records 为本页消息
 */
public class SysMsgInfo {
    private List<SysMsgData> records;

    public List<SysMsgData> getRecords() {
        return records;
    }

    public void setRecords(List<SysMsgData> records) {
        this.records = records;
    }
}
