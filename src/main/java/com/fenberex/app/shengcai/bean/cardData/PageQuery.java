/*
 * Describes one page of RecordsData entries with its paging counters. Every counter is a string,
 * so arithmetic on them needs parsing, and nothing here checks that they agree.
 */
package com.fenberex.app.shengcai.bean.cardData;

import java.util.List;

public class PageQuery {
    /**
     * With totalCount "25" and pageSize "10", a consistent totalPage would be "3" (25 divided by
     * 10, rounded up), but the class neither computes nor verifies it.
     */
    private String totalCount;
    private String pageSize;
    private List<RecordsData> records;
    private String totalPage;
    private String previousPage;
    private String nextPage;

    public String getTotalCount() {
        return totalCount;
    }

    public String getPageSize() {
        return pageSize;
    }

    public List<RecordsData> getRecords() {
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

    /**
     * The list is kept by reference, so later changes to the caller's list show up in records.
     */
    public void setRecords(List<RecordsData> records) {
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

    @Override
    public String toString() {
        return "PageQuery{" +
                "totalCount='" + totalCount + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", records=" + records +
                ", totalPage='" + totalPage + '\'' +
                ", previousPage='" + previousPage + '\'' +
                ", nextPage='" + nextPage + '\'' +
                '}';
    }
}
