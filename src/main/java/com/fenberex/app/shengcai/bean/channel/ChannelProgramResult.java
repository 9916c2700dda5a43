/*
 * One page of ChannelProgramRecord entries with its total and page-size counts, held as ints.
 */
package com.fenberex.app.shengcai.bean.channel;

import java.util.List;

public class ChannelProgramResult {
    /**
     * With totalCount 25 and pageSize 10 there are three pages (25 divided by 10, rounded up); the
     * class stores neither the page count nor the page index.
     */
    private int totalCount;	//	页面总记录数	number
    private int pageSize;	//	每页记录数	number
    private List<ChannelProgramRecord> records;

    public int getPageSize() {
        return pageSize;
    }

    public List<ChannelProgramRecord> getRecords() {
        return records;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<ChannelProgramRecord> records) {
        this.records = records;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "ChannelProgramResult{" +
                "totalCount=" + totalCount +
                ", pageSize=" + pageSize +
                ", records=" + records +
                '}';
    }
}
