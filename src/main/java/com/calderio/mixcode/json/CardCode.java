package com.calderio.mixcode.json;

/**
 * Names one gas account of a company (set current, delete).
 */
public class CardCode {
    private String consNo;
    private int domainId;
    private String userName;

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
