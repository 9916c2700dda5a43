package com.fenberex.app.shengcai.bean.todaymsg;

/**
 * 今日消息
 */

public class TodayMsgBean {
   /**
    * ERRORCODE and RESULT match the response keys by case. RESULT wraps the message page inside a
    * TodayMsgInfo.
    */
   private String ERRORCODE;
    private TodayMsgInfo RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public TodayMsgInfo getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(TodayMsgInfo RESULT) {
        this.RESULT = RESULT;
    }

    /**
     * RESULT is embedded through its own toString, so the nested info, page and records are all
     * printed.
     */
    @Override
    public String toString() {
        return "TodayMsgBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
