/*
 * One page of messages: the MessageData records plus paging figures, namely the total count, page
 * size, total pages, and the previous and next pages. toString prints every field for logging.
 */
package com.fenberex.app.shengcai.bean.message;

import java.util.List;

public class MessageInfo {
    /**
     * The counts and page numbers are strings, so they must be parsed before any arithmetic, such
     * as comparing nextPage with totalPage. Integer.parseInt throws on a blank or non-numeric
     * value.
     */
    private String totalCount;
    private String pageSize;

    /**
     * Null until it is set. The getter returns this same list, not a copy.
     */
    private List<MessageData> records;
    private String totalPage;
    private String previousPage;
    private String nextPage;

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<MessageData> records) {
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

    public String getTotalCount() {
        return totalCount;
    }

    public String getPageSize() {
        return pageSize;
    }

    public List<MessageData> getRecords() {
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

    @Override
    public String toString() {
        // Records are printed through List.toString, and MessageData has no toString of its own,
        // so each entry appears as its class name plus a hash.
        return "MessageInfo{" +
                "totalCount='" + totalCount + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", records=" + records +
                ", totalPage='" + totalPage + '\'' +
                ", previousPage='" + previousPage + '\'' +
                ", nextPage='" + nextPage + '\'' +
                '}';
    }
}
