/*
 * Pairs an error code string with an UnPassShopInfo result; both start null and are only read and
 * written through plain getters and setters.
 */
package com.fenberex.app.shengcai.bean.unpassshop;

public class UnPassShopBean {
    private String										ERRORCODE;
    private UnPassShopInfo								RESULT;

    public String getERRORCODE()
    {
        return ERRORCODE;
    }

    public UnPassShopInfo getRESULT()
    {
        return RESULT;
    }

    public void setERRORCODE(String eRRORCODE)
    {
        ERRORCODE = eRRORCODE;
    }

    public void setRESULT(UnPassShopInfo rESULT)
    {
        RESULT = rESULT;
    }

}
