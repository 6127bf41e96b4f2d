/*
 * A serializable bank-card record: the holder name, bank, card number, mobile and code are read
 * and written through plain getters and setters, while id can only be read.
 */
package com.calderio.mixcode.entity;

import java.io.Serializable;

/**
 * A bank card of the customer; code and bankMobile are the SMS check when it is saved.
 */
public class BankCardListBean implements Serializable {
    /**
     * id has no setter here, so a card created with new keeps id 0 until something outside these
     * methods fills the field.
     */
    private int id;
    private String openingName;
    private String openingBank;
    private String bankNo;
    private String bankMobile;
    private String code;

    public int getId() {
        return id;
    }

    public String getOpeningName() {
        return openingName;
    }

    public void setOpeningName(String openingName) {
        this.openingName = openingName;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankMobile() {
        return bankMobile;
    }

    public void setBankMobile(String bankMobile) {
        this.bankMobile = bankMobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
