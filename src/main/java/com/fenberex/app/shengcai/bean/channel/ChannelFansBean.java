/*
 * Holds only a list of ChannelFansResult entries, with no error code field, and prints the list
 * through its toString.
 */
package com.fenberex.app.shengcai.bean.channel;

import java.util.List;

public class ChannelFansBean {
    private List<ChannelFansResult> RESULT;

    public List<ChannelFansResult> getRESULT() {
        return RESULT;
    }

    public void setRESULT(List<ChannelFansResult> RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "ChannelFansBean{" +
                "RESULT=" + RESULT +
                '}';
    }
}
