/*
 * The user's profile: door photo URL, user name, channel, telephone and shop name. All are stored
 * as given, with no validation, and toString prints them all.
 */
package com.fenberex.app.shengcai.bean.mine;

public class MineInfo {
    /**
     * Only a string; nothing here checks that it is a well-formed URL.
     */
    private String doorPhotoUrl;
    private String userName;
    private String channel;
    private String telephone;
    private String shopName;

    public void setDoorPhotoUrl(String doorPhotoUrl) {
        this.doorPhotoUrl = doorPhotoUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDoorPhotoUrl() {
        return doorPhotoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getChannel() {
        return channel;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getShopName() {
        return shopName;
    }

    @Override
    public String toString() {
        // Writes every field, the telephone number included, so anything that logs this object
        // records that number.
        return "MineInfo{" +
                "doorPhotoUrl='" + doorPhotoUrl + '\'' +
                ", userName='" + userName + '\'' +
                ", channel='" + channel + '\'' +
                ", telephone='" + telephone + '\'' +
                ", shopName='" + shopName + '\'' +
                '}';
    }
}
