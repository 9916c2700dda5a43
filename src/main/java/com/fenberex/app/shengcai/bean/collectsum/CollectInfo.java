/*
 * Holds three collection figures, an overall sum plus yesterday's and today's values, all stored
 * as strings, so callers must parse them before arithmetic.
 */
package com.fenberex.app.shengcai.bean.collectsum;

public class CollectInfo {
    private String collectedSum;
    private String yesterdayCollected;
    private String todayCollected;

    /**
     * Any figure never set reads back as null, and there is no toString, so logging shows only the
     * default identity text.
     */
    public String getCollectedSum() {
        return collectedSum;
    }

    public String getTodayCollected() {
        return todayCollected;
    }

    public String getYesterdayCollected() {
        return yesterdayCollected;
    }

    public void setCollectedSum(String collectedSum) {
        this.collectedSum = collectedSum;
    }

    public void setTodayCollected(String todayCollected) {
        this.todayCollected = todayCollected;
    }

    public void setYesterdayCollected(String yesterdayCollected) {
        this.yesterdayCollected = yesterdayCollected;
    }

}
