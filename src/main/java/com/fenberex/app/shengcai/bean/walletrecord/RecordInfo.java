package com.fenberex.app.shengcai.bean.walletrecord;

import java.util.List;

/**
 * One page of bills; only the record list is read.
 */
public class RecordInfo {
    /**
     * Null until set, so callers check it before iterating.
     */
    private List<RecordData> records;

    public List<RecordData> getRecords() {
        return records;
    }

    public void setRecords(List<RecordData> records) {
        this.records = records;
    }
}
