/*
 * Holds one entry of twelve fields and can copy itself: six ints for counts, ids and type, and six
 * strings for text, icon, url, number, radioID and createTime. clone(int) builds a fresh instance
 * through the setters, copying every field and optionally replacing type; clone() delegates to it
 * with -1 to keep the type. There is no toString override, so printing an instance gives Object's
 * default form.
 */
package com.fenberex.app.shengcai.bean.adverBean;

public class AdverLanguageResult {
    private  int    canBuyRadioSum;
    private  String createTime;
    private  String icon;
    private  int    id;
    private  String number;
    private  int    radioActivateCount;
    private  String radioID;
    private  int    radioSum;
    private  int    shopID;
    private  String text;
    private  int    type;
    private  String url;

    /**
     * Ints are copied by value and strings by reference, which is enough because strings are
     * immutable. -1 acts as a sentinel: on a source of type 2, clone(-1) yields type 2 while
     * clone(5) yields type 5, so a copy can carry type -1 only if the source already had it.
     */
    public AdverLanguageResult clone(int newType){
        AdverLanguageResult result = new AdverLanguageResult();
        result.setId(this.id);
        result.setText(this.text);
        result.setShopID(this.shopID);
        result.setRadioID(this.radioID);
        result.setRadioSum(this.radioSum);
        result.setCanBuyRadioSum(this.canBuyRadioSum);
        result.setRadioActivateCount(this.radioActivateCount);
        result.setCreateTime(this.createTime);
        result.setNumber(this.number);
        result.setUrl(this.url);
        result.setIcon(this.icon);
        result.setType(newType==-1 ?this.type:newType);
        return result;
    }

    /**
     * Overrides Object.clone with a covariant return type and builds the copy itself instead of
     * calling super.clone, so it needs no Cloneable and throws no CloneNotSupportedException.
     */
    @Override
    public AdverLanguageResult clone() {
        return clone(-1);
    }

    public int getCanBuyRadioSum() {
        return canBuyRadioSum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public int getRadioActivateCount() {
        return radioActivateCount;
    }

    public String getRadioID() {
        return radioID;
    }

    public int getRadioSum() {
        return radioSum;
    }

    public int getShopID() {
        return shopID;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCanBuyRadioSum(int canBuyRadioSum) {
        this.canBuyRadioSum = canBuyRadioSum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRadioActivateCount(int radioActivateCount) {
        this.radioActivateCount = radioActivateCount;
    }

    public void setRadioID(String radioID) {
        this.radioID = radioID;
    }

    public void setRadioSum(int radioSum) {
        this.radioSum = radioSum;
    }

    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
