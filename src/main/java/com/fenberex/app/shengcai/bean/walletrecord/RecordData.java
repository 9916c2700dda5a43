/*
 * Holds one bill entry as six text fields. The four- and five-argument constructors fill icon,
 * describe, wealthCurrency and isValid, and the longer one also fills inOrOut. createTime is set
 * only through its setter. toString prints just the first four fields, so inOrOut and createTime
 * never show in its output.
 */
package com.fenberex.app.shengcai.bean.walletrecord;

public class RecordData  {

    private String icon;
    private String describe;
    private String wealthCurrency;
    private String isValid;
    private String inOrOut;
    private String createTime;

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public RecordData() {
    }

    /**
     * With this constructor, inOrOut and createTime stay null.
     */
    public RecordData(String icon, String describe, String wealthCurrency, String isValid) {
        this.icon = icon;
        this.describe = describe;
        this.wealthCurrency = wealthCurrency;
        this.isValid = isValid;
    }

    /**
     * Only createTime is left null here.
     */
    public RecordData(String icon, String describe, String wealthCurrency, String isValid, String inOrOut) {
        this.icon = icon;
        this.describe = describe;
        this.wealthCurrency = wealthCurrency;
        this.isValid = isValid;
        this.inOrOut = inOrOut;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getIcon() {
        return icon;
    }

    public String getInOrOut() {
        return inOrOut;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getWealthCurrency() {
        return wealthCurrency;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInOrOut(String inOrOut) {
        this.inOrOut = inOrOut;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setWealthCurrency(String wealthCurrency) {
        this.wealthCurrency = wealthCurrency;
    }

    /**
     * isValid is printed without quotes and the others with quotes, and null prints as the word
     * null; for example, icon a and isValid 1 with the rest unset give RecordData{icon='a',
     * describe='null', wealthCurrency='null', isValid=1}.
     */
    @Override
    public String toString() {
        return "RecordData{" +
                "icon='" + icon + '\'' +
                ", describe='" + describe + '\'' +
                ", wealthCurrency='" + wealthCurrency + '\'' +
                ", isValid=" + isValid +
                '}';
    }
}
