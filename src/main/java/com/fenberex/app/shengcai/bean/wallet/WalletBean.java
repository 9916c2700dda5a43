package com.fenberex.app.shengcai.bean.wallet;

/**
 * Response envelope of costRecord/queryInOrOut holding one WalletInfo.
 */
public class WalletBean {
    /**
     * This envelope has no error code field, and RESULT may be null.
     */
    private WalletInfo RESULT;

    public WalletInfo getRESULT() {
        return RESULT;
    }

    public void setRESULT(WalletInfo RESULT) {
        this.RESULT = RESULT;
    }
}
