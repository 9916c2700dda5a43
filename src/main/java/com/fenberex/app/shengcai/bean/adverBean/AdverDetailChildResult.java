/*
 * Holds one entry with an int id, int listen and collect counts and a time string, each behind a
 * plain getter and setter that store values without checks.
 */
package com.fenberex.app.shengcai.bean.adverBean;

public class AdverDetailChildResult {
    private int id;
    private int listenedSum;
    private int collectedSum;
    /**
     * Kept as a string with no parsing, and it is the only field that toString wraps in single
     * quotes.
     */
    private String time;

    public int getCollectedSum() {
        return collectedSum;
    }

    public int getId() {
        return id;
    }

    public int getListenedSum() {
        return listenedSum;
    }

    public String getTime() {
        return time;
    }

    public void setCollectedSum(int collectedSum) {
        this.collectedSum = collectedSum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListenedSum(int listenedSum) {
        this.listenedSum = listenedSum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "AdverDetailChildResult{" +
                "id=" + id +
                ", listenedSum=" + listenedSum +
                ", collectedSum=" + collectedSum +
                ", time='" + time + '\'' +
                '}';
    }
}
