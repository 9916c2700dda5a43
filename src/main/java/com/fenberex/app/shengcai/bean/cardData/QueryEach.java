/*
 * Holds a single string sum field with a getter, a setter and a quoting toString.
 */
package com.fenberex.app.shengcai.bean.cardData;

public class QueryEach {
    private String EachReceiveSum;

    public String getEachReceiveSum() {
        return EachReceiveSum;
    }

    /**
     * The field name starts with a capital letter, so the setter assigns it without this.
     */
    public void setEachReceiveSum(String eachReceiveSum) {
        EachReceiveSum = eachReceiveSum;
    }

    @Override
    public String toString() {
        return "QueryEach{" +
                "EachReceiveSum='" + EachReceiveSum + '\'' +
                '}';
    }
}
