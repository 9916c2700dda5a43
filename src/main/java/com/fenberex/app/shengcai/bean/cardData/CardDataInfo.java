/*
 * Groups two query results: a paged list of receive records in PageQuery and a per-item sum in
 * QueryEach. toString nests both objects' own output.
 */
package com.fenberex.app.shengcai.bean.cardData;

public class CardDataInfo {

    private PageQuery pageQueryReceiveCoupon;
    /**
     * Typed as QueryEach, not as the identically shaped QueryEachData from this package.
     */
    private QueryEach queryEachReceiveSum;

    public PageQuery getPageQueryReceiveCoupon() {
        return pageQueryReceiveCoupon;
    }

    public QueryEach getQueryEachReceiveSum() {
        return queryEachReceiveSum;
    }

    public void setPageQueryReceiveCoupon(PageQuery pageQueryReceiveCoupon) {
        this.pageQueryReceiveCoupon = pageQueryReceiveCoupon;
    }

    public void setQueryEachReceiveSum(QueryEach queryEachReceiveSum) {
        this.queryEachReceiveSum = queryEachReceiveSum;
    }

    @Override
    public String toString() {
        return "CardDataInfo{" +
                "pageQueryReceiveCoupon=" + pageQueryReceiveCoupon +
                ", queryEachReceiveSum=" + queryEachReceiveSum +
                '}';
    }
}
