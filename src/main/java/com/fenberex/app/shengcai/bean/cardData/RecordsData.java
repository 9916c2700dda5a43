/*
 * One record pairing a time label with a receive count, both kept as strings.
 */
package com.fenberex.app.shengcai.bean.cardData;

public class RecordsData {
    private String time;
    private String receiveSum;

    public String getReceiveSum() {
        return receiveSum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setReceiveSum(String receiveSum) {
        this.receiveSum = receiveSum;
    }

    @Override
    public String toString() {
        // Prints time first, for example RecordsData{time='x', receiveSum='5'}, and fields never
        // set appear as 'null'.
        return "RecordsData{" +
                "time='" + time + '\'' +
                ", receiveSum='" + receiveSum + '\'' +
                '}';
    }
}
