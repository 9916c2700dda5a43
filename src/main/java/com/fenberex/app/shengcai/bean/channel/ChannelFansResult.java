/*
 * Describes one fan entry: account, online flag, role, group flag, name, creation time and three
 * activity counters. Every field is a string with a plain getter and setter, so flags and counters
 * need parsing before any numeric check, and nothing validates them. toString prints all nine
 * fields in declaration order, each one quoted.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelFansResult {
    private String accountID;
    /**
     * online and isDefaultGroup are text, so tests on them are string comparisons rather than
     * boolean checks.
     */
    private String online;
    private String roleType;
    private String isDefaultGroup;
    private String name;
    private String createTime;
    /**
     * coupons, shopPV and listenAD are counters kept as strings; with coupons "3" and shopPV "12",
     * adding them needs parsing first, because "3" + "12" gives "312".
     */
    private String coupons;
    private String shopPV;
    private String listenAD;

    public String getAccountID() {
        return accountID;
    }

    public String getCoupons() {
        return coupons;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsDefaultGroup() {
        return isDefaultGroup;
    }

    public String getListenAD() {
        return listenAD;
    }

    public String getName() {
        return name;
    }

    public String getOnline() {
        return online;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getShopPV() {
        return shopPV;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsDefaultGroup(String isDefaultGroup) {
        this.isDefaultGroup = isDefaultGroup;
    }

    public void setListenAD(String listenAD) {
        this.listenAD = listenAD;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setShopPV(String shopPV) {
        this.shopPV = shopPV;
    }

    @Override
    public String toString() {
        return "ChannelFansResult{" +
                "accountID='" + accountID + '\'' +
                ", online='" + online + '\'' +
                ", roleType='" + roleType + '\'' +
                ", isDefaultGroup='" + isDefaultGroup + '\'' +
                ", name='" + name + '\'' +
                ", createTime='" + createTime + '\'' +
                ", coupons='" + coupons + '\'' +
                ", shopPV='" + shopPV + '\'' +
                ", listenAD='" + listenAD + '\'' +
                '}';
    }
}
