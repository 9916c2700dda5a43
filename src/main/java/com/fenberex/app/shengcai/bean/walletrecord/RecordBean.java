package com.fenberex.app.shengcai.bean.walletrecord;

/**
 * Response envelope of costRecord/pageQueryCostRecord holding one page of bills.
 */
public class RecordBean {
    /**
     * RESULT may be null, and so may its records list.
     */
    private RecordInfo RESULT;

    public RecordInfo getRESULT() {
        return RESULT;
    }

    public void setRESULT(RecordInfo RESULT) {
        this.RESULT = RESULT;
    }
}
