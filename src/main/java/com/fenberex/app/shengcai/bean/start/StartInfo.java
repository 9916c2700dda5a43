/*
 * Holds a validity flag and a url, both as strings; nothing here checks the flag before the url is
 * read.
 */
package com.fenberex.app.shengcai.bean.start;

public class StartInfo {
   private  String isValid;
    private String url;

    public String getIsValid() {
        return isValid;
    }

    public String getUrl() {
        return url;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
