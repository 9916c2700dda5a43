/*
 * Pairs a count string with a list of ChannelDetailList entries.
 */
package com.fenberex.app.shengcai.bean.channel;

import java.util.List;

public class ChannelDetailResult {
    private String count;
    private List<ChannelDetailList> list;

    public String getCount() {
        return count;
    }

    public List<ChannelDetailList> getList() {
        return list;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<ChannelDetailList> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // ChannelDetailList defines no toString, so each list element prints as its class name and
        // hash code, not its fields.
        return "ChannelDetailResult{" +
                "count='" + count + '\'' +
                ", list=" + list +
                '}';
    }
}
