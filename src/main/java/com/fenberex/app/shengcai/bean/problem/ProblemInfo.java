/*
 * Holds the single feedback URL string, set and read as is.
 */
package com.fenberex.app.shengcai.bean.problem;

public class ProblemInfo {
    private String feedBackUrl;

    public void setFeedBackUrl(String feedBackUrl) {
        this.feedBackUrl = feedBackUrl;
    }

    public String getFeedBackUrl() {
        return feedBackUrl;
    }
}
