/*
 * A write-only request body: callers set each field through its setter, and nothing is read back
 * here.
 */
package com.calderio.mixcode.json;

/**
 * Body of the account-binding call; authType "1" name, "2" phone, "3" bill, nexus 1 owner 2 family 3 tenant.
 */
public class AuthCode {
    private String consNo;
    private String userName;
    private String userPhone;
    private String authType;
    private String domainId;
    /**
     * This is an int, so when it is left unset it stays 0 rather than null.
     */
    private int isDefaultCasCode;
    private String nexus;
    /**
     * The bill year, month and amount are kept as strings and set one by one. The class does not
     * check them against authType.
     */
    private String billYear;
    private String billMonth;
    private String billAmount;

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setIsDefaultCasCode(int isDefaultCasCode) {
        this.isDefaultCasCode = isDefaultCasCode;
    }

    public void setNexus(String nexus) {
        this.nexus = nexus;
    }

    public void setBillYear(String billYear) {
        this.billYear = billYear;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }
}
