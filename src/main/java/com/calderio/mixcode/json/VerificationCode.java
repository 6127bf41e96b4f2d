/*
 * Carries an account number, a user name, a user phone, an auth type and a domain id, each through
 * its own setter. Here domainId is a string, while CardCode holds it as an int.
 */
package com.calderio.mixcode.json;

/**
 * authType 1 sends userName, otherwise userPhone.
 */
public class VerificationCode {
    private String consNo;
    private String userName;
    private String userPhone;
    private int authType;
    private String domainId;

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }
}
