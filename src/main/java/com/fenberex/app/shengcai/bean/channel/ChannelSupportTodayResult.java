/*
 * Wraps one integer, todayFavour, which stays 0 until setTodayFavour is called, so toString then
 * prints ChannelSupportTodayResult{todayFavour=0}.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelSupportTodayResult {
    private int todayFavour;

    public int getTodayFavour() {
        return todayFavour;
    }

    public void setTodayFavour(int todayFavour) {
        this.todayFavour = todayFavour;
    }

    @Override
    public String toString() {
        return "ChannelSupportTodayResult{" +
                "todayFavour=" + todayFavour +
                '}';
    }
}
