/*
 * Aggregates per-slogan listen and collect totals, a second pair of totals named listenedSum and
 * CollectedSum, and the radioList of AdverDataDetailList entries, each with plain accessors.
 */
package com.fenberex.app.shengcai.bean.adverBean;

import java.util.List;

public class AdverDataDetailResult {
    private int sloganListenedSum;
    private int sloganCollectedSum;
    /**
     * Null until set. getRadioList returns the stored reference, so changes a caller makes to that
     * list show up here too.
     */
    private List<AdverDataDetailList> radioList;
    private int listenedSum;
    /**
     * The capitalised name is matched by getCollectedSum and setCollectedSum, so renaming it means
     * keeping those accessors in step.
     */
    private int CollectedSum;


    public int getCollectedSum() {
        return CollectedSum;
    }

    public int getListenedSum() {
        return listenedSum;
    }

    public List<AdverDataDetailList> getRadioList() {
        return radioList;
    }

    public int getSloganCollectedSum() {
        return sloganCollectedSum;
    }

    public int getSloganListenedSum() {
        return sloganListenedSum;
    }

    public void setCollectedSum(int CollectedSum) {
        this.CollectedSum = CollectedSum;
    }

    public void setListenedSum(int listenedSum) {
        this.listenedSum = listenedSum;
    }

    public void setRadioList(List<AdverDataDetailList> radioList) {
        this.radioList = radioList;
    }

    public void setSloganCollectedSum(int sloganCollectedSum) {
        this.sloganCollectedSum = sloganCollectedSum;
    }

    public void setSloganListenedSum(int sloganListenedSum) {
        this.sloganListenedSum = sloganListenedSum;
    }

    /**
     * Prints only the two slogan sums and radioList; listenedSum and CollectedSum are left out of
     * the text.
     */
    @Override
    public String toString() {
        return "AdverDataDetailResult{" +
                "sloganListenedSum=" + sloganListenedSum +
                ", sloganCollectedSum=" + sloganCollectedSum +
                ", radioList=" + radioList +
                '}';
    }
}
