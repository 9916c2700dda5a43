/*
 * Mutable record of a shop's profile: location, certificate and identity-document fields, contact
 * details and owner names, all kept as strings. Every getter returns its field and every setter
 * overwrites it, with no validation, trimming or defaulting, so a field that was never set reads
 * as null.
 */
package com.fenberex.app.shengcai.bean.shopdetails;

public class ShopDetailsInfo {

/**
 * The address is split across address, province, city and district; nothing here joins them or
 * checks them against each other.
 */
private String address;
    /**
     * certiNumber and certiURL are independent fields; setting one never touches the other, and
     * neither is required before the other is read.
     */
    private String  certiNumber;

    private  String certiURL;
    private String city;
    private  String district;
    private String id;
    /**
     * idFrontURL, idVersoURL and idNumber are stored separately, and none of the three is derived
     * from another.
     */
    private  String idFrontURL;
   private String idNumber;
    private String idVersoURL;
    private String  name;
    private String province;
    private String shopName;
    private String summary;
    private String telephone;
    /**
     * userName is a separate field from name and shopName; each setter writes only its own field,
     * so updating one leaves the other two as they were.
     */
    private String userName;

    public String getAddress() {
        return address;
    }

    public String getCertiNumber() {
        return certiNumber;
    }

    public String getCertiURL() {
        return certiURL;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public String getIdFrontURL() {
        return idFrontURL;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdVersoURL() {
        return idVersoURL;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSummary() {
        return summary;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCertiNumber(String certiNumber) {
        this.certiNumber = certiNumber;
    }

    public void setCertiURL(String certiURL) {
        this.certiURL = certiURL;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdFrontURL(String idFrontURL) {
        this.idFrontURL = idFrontURL;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdVersoURL(String idVersoURL) {
        this.idVersoURL = idVersoURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
