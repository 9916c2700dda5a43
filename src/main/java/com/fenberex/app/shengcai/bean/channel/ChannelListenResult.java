/*
 * Holds today's and all-time listened counts for a channel's radio, both as strings.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelListenResult {
    /**
     * With today at "5" and total at "120", a numeric comparison needs parsing, because as strings
     * "5" compares greater than "120" since '5' sorts after '1'.
     */
    private String todayChannelRadioListened;
    private String totalChannelRadioListened;

    public String getTodayChannelRadioListened() {
        return todayChannelRadioListened;
    }

    public String getTotalChannelRadioListened() {
        return totalChannelRadioListened;
    }

    public void setTodayChannelRadioListened(String todayChannelRadioListened) {
        this.todayChannelRadioListened = todayChannelRadioListened;
    }

    public void setTotalChannelRadioListened(String totalChannelRadioListened) {
        this.totalChannelRadioListened = totalChannelRadioListened;
    }

    @Override
    public String toString() {
        return "ChannelListenResult{" +
                "todayChannelRadioListened='" + todayChannelRadioListened + '\'' +
                ", totalChannelRadioListened='" + totalChannelRadioListened + '\'' +
                '}';
    }
}
