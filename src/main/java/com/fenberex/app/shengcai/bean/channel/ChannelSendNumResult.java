/*
 * Holds two integer counters for a channel, a current position and a daily maximum, with getters,
 * setters and a toString that prints both.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelSendNumResult {
    private int currentCount;//当前第几个频道
    private int channelRadioEverydayCount;//每天允许频道得的最大数量

    /**
     * Neither setter checks the pair, so currentCount may exceed channelRadioEverydayCount; both
     * start at 0, giving toString text currentCount=0, channelRadioEverydayCount=0.
     */
    public int getChannelRadioEverydayCount() {
        return channelRadioEverydayCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setChannelRadioEverydayCount(int channelRadioEverydayCount) {
        this.channelRadioEverydayCount = channelRadioEverydayCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    @Override
    public String toString() {
        return "ChannelSendNumResult{" +
                "currentCount=" + currentCount +
                ", channelRadioEverydayCount=" + channelRadioEverydayCount +
                '}';
    }
}
