/*
 * Holds five listening figures as strings: a running sum, today's and yesterday's values, a
 * timeScope and a maxOfTimeScope. Each has a plain getter and setter with no parsing or
 * cross-checks, so a caller comparing todayListened with maxOfTimeScope must parse both itself and
 * handle null for any field that was never set.
 */
package com.fenberex.app.shengcai.bean.listensum;

public class ListenSumInfo {
    private String listenedSum;
    private String todayListened;
    /**
     * Paired in name with maxOfTimeScope, but the setters enforce no relation between the two.
     */
    private String timeScope;
    private String yesterdayListened;
    private String maxOfTimeScope;

    public String getListenedSum() {
        return listenedSum;
    }

    public String getMaxOfTimeScope() {
        return maxOfTimeScope;
    }

    public String getTimeScope() {
        return timeScope;
    }

    public String getTodayListened() {
        return todayListened;
    }

    public String getYesterdayListened() {
        return yesterdayListened;
    }

    public void setListenedSum(String listenedSum) {
        this.listenedSum = listenedSum;
    }

    public void setMaxOfTimeScope(String maxOfTimeScope) {
        this.maxOfTimeScope = maxOfTimeScope;
    }

    public void setTimeScope(String timeScope) {
        this.timeScope = timeScope;
    }

    public void setTodayListened(String todayListened) {
        this.todayListened = todayListened;
    }

    public void setYesterdayListened(String yesterdayListened) {
        this.yesterdayListened = yesterdayListened;
    }

    /**
     * Fields print in declaration order, each in quotes, so an unset one shows as 'null'.
     */
    @Override
    public String toString() {
        return "ListenSumInfo{" +
                "listenedSum='" + listenedSum + '\'' +
                ", todayListened='" + todayListened + '\'' +
                ", timeScope='" + timeScope + '\'' +
                ", yesterdayListened='" + yesterdayListened + '\'' +
                ", maxOfTimeScope='" + maxOfTimeScope + '\'' +
                '}';
    }
}
