/*
 * Plain holder for the text read off an identity or bank card: twelve private String fields, each
 * with one getter and one setter. Nothing is checked or converted, so a setter stores exactly what
 * it is given, null included. A field that is never set reads back as null. Birth, the validity
 * period and the ID number all stay as strings, so any parsing of them happens in the caller.
 */
package com.calderio.mixcode.faceverify;

/**
 * Has only the implicit no-argument constructor, so callers create it empty and fill it field by
 * field.
 */
public class CardReadResult {
    /**
     * 姓名
     */
    private String Name;

    /**
     * 性别
     */
    private String Sex;

    /**
     * 民族
     */
    private String Nation;

    /**
     * 生日
     */
    private String Birth;

    /**
     * 户籍地址
     */
    private String Address;

    /**
     * 公民身份号码
     */
    private String IdNum;

    /**
     * 证件发证机关
     */
    private String Authority;

    /**
     * 证件有效期
     */
    private String ValidDate;

    /**
     * 扩展功能选项卡
     */
    private String AdvancedInfo;

    /**
     * 请求ID
     */
    private String RequestId;

    /**
     * 卡号
     */
    private String CardNo;
    /**
     * 银行信息
     */
    private String BankInfo;

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String value) {
        this.Sex = value;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String value) {
        this.Nation = value;
    }

    public String getBirth() {
        return Birth;
    }

    public void setBirth(String value) {
        this.Birth = value;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String value) {
        this.Address = value;
    }

    public String getIdNum() {
        return IdNum;
    }

    public void setIdNum(String value) {
        this.IdNum = value;
    }

    public String getAuthority() {
        return Authority;
    }

    public void setAuthority(String value) {
        this.Authority = value;
    }

    public String getValidDate() {
        return ValidDate;
    }

    public void setValidDate(String value) {
        this.ValidDate = value;
    }

    public String getAdvancedInfo() {
        return AdvancedInfo;
    }

    public void setAdvancedInfo(String value) {
        this.AdvancedInfo = value;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String value) {
        this.RequestId = value;
    }

    public String getCardNo() {
        return CardNo;
    }

    /**
     * Assigns the capitalised field without this, which works because the parameter name differs
     * from the field only in case.
     */
    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getBankInfo() {
        return BankInfo;
    }

    public void setBankInfo(String bankInfo) {
        BankInfo = bankInfo;
    }
}
