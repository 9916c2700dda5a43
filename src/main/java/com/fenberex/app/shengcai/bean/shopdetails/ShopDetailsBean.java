/*
 * Holds an error code string and a list of ShopDetailsInfo records; each accessor reads or writes
 * its field directly, with no checks and no copying of the list.
 */
package com.fenberex.app.shengcai.bean.shopdetails;

import java.util.List;

/**
 * 店铺资料
 */

public class ShopDetailsBean {

   private  String ERRORCODE;
   private List<ShopDetailsInfo> RESULT;


    public String getERRORCODE() {
        return ERRORCODE;
    }

    public List<ShopDetailsInfo> getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(List<ShopDetailsInfo> RESULT) {
        this.RESULT = RESULT;
    }
}
