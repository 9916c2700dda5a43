package com.fenberex.app.shengcai.bean.todaymsg;

import java.util.List;

/**
 * A page of today's messages. The counts and page numbers are Strings and must be parsed before
 * doing any arithmetic. records may be null or empty.
 */
public class TodayMsgData {
    private String totalCount;
    private String pageSize;
    /**
     * records holds Records entries in response order. The list is stored as given, without being
     * copied.
     */
    private List<Records> records;
    private String totalPage;
    private String previousPage;
    private String nextPage;

    public String getTotalCount() {
        return totalCount;
    }

    public String getPageSize() {
        return pageSize;
    }

    public List<Records> getRecords() {
        return records;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public String getPreviousPage() {
        return previousPage;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setPreviousPage(String previousPage) {
        this.previousPage = previousPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    /**
     * records is printed through List.toString, which calls each Records.toString in turn.
     */
    @Override
    public String toString() {
        return "TodayMsgData{" +
                "totalCount='" + totalCount + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", records=" + records +
                ", totalPage='" + totalPage + '\'' +
                ", previousPage='" + previousPage + '\'' +
                ", nextPage='" + nextPage + '\'' +
                '}';
    }
}
