/*
 * Holds three string fields, id, picture and seq, with plain accessors and a toString that quotes
 * each value.
 */
package com.fenberex.app.shengcai.bean.active;

public class ActiveInfo {
    private String id;
    private String picture;
    /**
     * seq is kept as a string, so any numeric use needs parsing first; compared as text, "10"
     * sorts before "9".
     */
    private String seq;

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getSeq() {
        return seq;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    @Override
    public String toString() {
        return "ActiveInfo{" +
                "id='" + id + '\'' +
                ", picture='" + picture + '\'' +
                ", seq='" + seq + '\'' +
                '}';
    }
}
