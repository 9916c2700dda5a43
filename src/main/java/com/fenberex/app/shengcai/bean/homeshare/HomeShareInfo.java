/*
 * Holds four strings used for sharing, namely content, image, title and URL, each with an
 * unchecked getter and setter, so any of them may read back null or empty.
 */
package com.fenberex.app.shengcai.bean.homeshare;

public class HomeShareInfo {
    private String shareContent;
    private String shareImage;
    private String shareTitle;
    private String shareUrl;

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * The URL is stored exactly as given, with no format check here.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
