/*
 * Holds one channel's listing data: owner account, catalog, audit state and remark, host profile,
 * city, sort index, logo link and number. Apart from idx, every field is a string, including those
 * the inline notes mark as number, so numeric use needs parsing. The class has accessors only and
 * no toString, so printing it, for example inside a ChannelDetailResult list, shows the default
 * class name and hash code rather than field values.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelDetailList {
    private String accountID;	//	频道主或共同主持人账号	number
    private String catalogID;	//	频道分类ID	number
    private String catalogName;	//	频道分类名称	string
   private String checkRemark;	//	审核备注	string
    /**
     * The audit state is text here, so compare it with "1", not with 1.
     */
    private String checkStatus;	//	审核状态（0:待审核、1:已通过、2:未通过）	number
    private String chiefAnnouncerIntr;	//	主播简介	string
    /**
     * cityCode and cityName are set separately, and nothing keeps them consistent.
     */
    private String cityCode;
   private  String cityName;
   /**
    * When unset, idx is 0 and so sorts ahead of any positive index under the ascending rule.
    */
   private  int idx;	//频道排序值，按此从小到大排序	number
   private  String introduction;	//	频道介绍	string
   private  String logoURL;	//	频道LOGO图片链接地址	string
   private  String name;	//	主播姓名	string
   /**
    * Kept as text, so a value such as "007" keeps its leading zeros.
    */
   private   String number;	//频道号码	string

    public String getAccountID() {
        return accountID;
    }

    public String getCatalogID() {
        return catalogID;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getChiefAnnouncerIntr() {
        return chiefAnnouncerIntr;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getIdx() {
        return idx;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setCatalogID(String catalogID) {
        this.catalogID = catalogID;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setChiefAnnouncerIntr(String chiefAnnouncerIntr) {
        this.chiefAnnouncerIntr = chiefAnnouncerIntr;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
