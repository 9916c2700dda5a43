/*
 * Holds two text-and-URL pairs, one under the guanming names and one under the weibiao names, as
 * four independent strings. Setters store values without checks, so either URL can be null while
 * its text is set. toString prints the fields in declaration order, each wrapped in single quotes.
 */
package com.fenberex.app.shengcai.bean.adverBean;

public class AdverTypeBeanResult {
    private String guanmingURL;
    private String weibiaoText;
    private String guanmingText;
    private String weibiaoURL;

    public String getGuanmingText() {
        return guanmingText;
    }

    public String getGuanmingURL() {
        return guanmingURL;
    }

    public String getWeibiaoText() {
        return weibiaoText;
    }

    public String getWeibiaoURL() {
        return weibiaoURL;
    }

    public void setGuanmingText(String guanmingText) {
        this.guanmingText = guanmingText;
    }

    public void setGuanmingURL(String guanmingURL) {
        this.guanmingURL = guanmingURL;
    }
    public void setWeibiaoText(String weibiaoText) {
        this.weibiaoText = weibiaoText;
    }

    public void setWeibiaoURL(String weibiaoURL) {
        this.weibiaoURL = weibiaoURL;
    }

    @Override
    public String toString() {
        return "AdverTypeBeanResult{" +
                "guanmingURL='" + guanmingURL + '\'' +
                ", weibiaoText='" + weibiaoText + '\'' +
                ", guanmingText='" + guanmingText + '\'' +
                ", weibiaoURL='" + weibiaoURL + '\'' +
                '}';
    }
}
