/*
 * Holds an account's id, user name, ID-card number, face image URL and an authentication flag. It
 * has setters and no getters, so the shown code only fills it.
 */
package com.calderio.mixcode.ui.model;

/**
 * Real-name data saved for the account after face verification.
 */
public class AccountModel {
    private long id;
    private String userName;
    private String idCardNo;
    private String faceUrl;
    private boolean authentication;

    public void setId(long id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setAuthentication(boolean authentication) {
        this.authentication = authentication;
    }
}
