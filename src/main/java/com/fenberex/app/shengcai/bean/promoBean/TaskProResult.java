package com.fenberex.app.shengcai.bean.promoBean;

import java.util.List;

/**
 * Result of the task progress envelope: the task records.
 */
public class TaskProResult {
    private List<TaskProRecords> records;

    public void setRecords(List<TaskProRecords> records) {
        this.records = records;
    }

    public List<TaskProRecords> getRecords() {
        return records;
    }
}
