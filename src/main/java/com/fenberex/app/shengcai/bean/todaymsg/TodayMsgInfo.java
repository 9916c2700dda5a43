package com.fenberex.app.shengcai.bean.todaymsg;

/**
 * A single wrapper around the queryTodayMsg page, which may be null when the key is absent.
 */
public class TodayMsgInfo {
    private TodayMsgData queryTodayMsg;

    public TodayMsgData getQueryTodayMsg() {
        return queryTodayMsg;
    }

    public void setQueryTodayMsg(TodayMsgData queryTodayMsg) {
        this.queryTodayMsg = queryTodayMsg;
    }

    @Override
    public String toString() {
        return "TodayMsgInfo{" +
                "queryTodayMsg=" + queryTodayMsg +
                '}';
    }
}
