/*
 * Has the same one-field shape as QueryEach and differs only in class name and in the label
 * toString prints.
 */
package com.fenberex.app.shengcai.bean.cardData;

public class QueryEachData {
    /**
     * When unset, the field prints as EachReceiveSum='null'.
     */
    private String EachReceiveSum;

    public String getEachReceiveSum() {
        return EachReceiveSum;
    }

    public void setEachReceiveSum(String eachReceiveSum) {
        EachReceiveSum = eachReceiveSum;
    }

    @Override
    public String toString() {
        return "QueryEachData{" +
                "EachReceiveSum='" + EachReceiveSum + '\'' +
                '}';
    }
}
