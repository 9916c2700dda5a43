/*
 * Holds an error code and a list of ShopExistInfo records; setRESULT keeps the caller's list
 * reference, so later changes to that list show through getRESULT.
 */
package com.fenberex.app.shengcai.bean.shopexist;

import java.util.List;

/**
 * 认证商户--验证码--已注册
 */

public class ShopExistBean {

    private  String ERRORCODE;
    private List<ShopExistInfo> RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public List<ShopExistInfo> getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(List<ShopExistInfo> RESULT) {
        this.RESULT = RESULT;
    }
}
