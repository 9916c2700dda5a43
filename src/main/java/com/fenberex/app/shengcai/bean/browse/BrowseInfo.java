/*
 * Holds today's and total page-view figures as strings.
 */
package com.fenberex.app.shengcai.bean.browse;

public class BrowseInfo {
    /**
     * Both counts are strings, so a caller summing or comparing them has to parse them, and
     * nothing here checks that they are numeric.
     */
    private String todayPV;
    private String totalPV;

    public String getTodayPV() {
        return todayPV;
    }

    public String getTotalPV() {
        return totalPV;
    }

    public void setTodayPV(String todayPV) {
        this.todayPV = todayPV;
    }

    public void setTotalPV(String totalPV) {
        this.totalPV = totalPV;
    }

    @Override
    public String toString() {
        return "BrowseInfo{" +
                "todayPV='" + todayPV + '\'' +
                ", totalPV='" + totalPV + '\'' +
                '}';
    }
}
