/*
 * Serializable holder for where a message leads (a jump type and URL) and what it shares (content,
 * image, title, URL). Value-based equals and hashCode compare all six fields in the same order,
 * with null treated as equal only to null.
 */
package com.fenberex.app.shengcai.bean.message;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape, and any
 * change to the members changes it.
 */
public class Param implements Serializable{
    private String jumpType;
    private String jumpUrl;
    private String shareContent;
    private String shareImage;
    private String shareTitle;
    private String shareUrl;

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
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

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Param.
        if (o == null || getClass() != o.getClass()) return false;

        Param param = (Param) o;

        // Each field must either match by equals or be null on both sides; the first mismatch
        // returns false.
        if (jumpType != null ? !jumpType.equals(param.jumpType) : param.jumpType != null)
            return false;
        if (jumpUrl != null ? !jumpUrl.equals(param.jumpUrl) : param.jumpUrl != null) return false;
        if (shareUrl != null ? !shareUrl.equals(param.shareUrl) : param.shareUrl != null)
            return false;
        if (shareTitle != null ? !shareTitle.equals(param.shareTitle) : param.shareTitle != null)
            return false;
        if (shareImage != null ? !shareImage.equals(param.shareImage) : param.shareImage != null)
            return false;
        return !(shareContent != null ? !shareContent.equals(param.shareContent) : param.shareContent != null);

    }

    @Override
    public int hashCode() {
        // A null field adds 0. Each step multiplies by 31 and wraps on int overflow. For example,
        // with only jumpType set, the result is its hash times 31^5 = 28629151. Every field feeds
        // the hash, so changing one after the object is stored in a hash-based collection makes it
        // unfindable.
        int result = jumpType != null ? jumpType.hashCode() : 0;
        result = 31 * result + (jumpUrl != null ? jumpUrl.hashCode() : 0);
        result = 31 * result + (shareUrl != null ? shareUrl.hashCode() : 0);
        result = 31 * result + (shareTitle != null ? shareTitle.hashCode() : 0);
        result = 31 * result + (shareImage != null ? shareImage.hashCode() : 0);
        result = 31 * result + (shareContent != null ? shareContent.hashCode() : 0);
        return result;
    }
}
