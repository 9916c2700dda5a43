/*
 * Holds a business's address, telephone, branch name, name and photo URL as strings, each with one
 * getter and setter and no validation or toString.
 */
package com.fenberex.app.shengcai.bean.dazhongdianping;

public class BusinessInfo {
    private String address;
    private String telephone;
    /**
     * Snake_case field names carry into the accessor names getBranch_name and getS_photo_url, so
     * any name-based mapping keys off those exact spellings, underscores included.
     */
    private String branch_name;
    private String name;
    private String s_photo_url;

    public String getAddress() {
        return address;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getName() {
        return name;
    }

    public String getS_photo_url() {
        return s_photo_url;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setS_photo_url(String s_photo_url) {
        this.s_photo_url = s_photo_url;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
