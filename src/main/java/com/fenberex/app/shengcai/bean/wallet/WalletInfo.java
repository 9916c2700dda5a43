/*
 * Two text totals stored unparsed: callers must convert them before doing arithmetic, and either
 * may be null until set.
 */
package com.fenberex.app.shengcai.bean.wallet;

/**
 * A month's expense and income totals, as text.
 */
public class WalletInfo {
    private String expend;
    private String income;

    public String getExpend() {
        return expend;
    }

    public String getIncome() {
        return income;
    }

    public void setExpend(String expend) {
        this.expend = expend;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
