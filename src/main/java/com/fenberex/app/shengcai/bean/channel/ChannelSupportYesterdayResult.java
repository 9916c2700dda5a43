/*
 * Wraps a single integer totalFavour that defaults to 0; after setTotalFavour(5), toString yields
 * ChannelSupportYesterdayResult{totalFavour=5}.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelSupportYesterdayResult {
    private int totalFavour;

    public int getTotalFavour() {
        return totalFavour;
    }

    public void setTotalFavour(int totalFavour) {
        this.totalFavour = totalFavour;
    }

    @Override
    public String toString() {
        return "ChannelSupportYesterdayResult{" +
                "totalFavour=" + totalFavour +
                '}';
    }
}
