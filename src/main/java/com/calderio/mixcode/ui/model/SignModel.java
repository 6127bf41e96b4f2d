/*
 * Holds a user id, nonce and app id as plain fields with getter and setter pairs and no checks.
 */
package com.calderio.mixcode.ui.model;

public class SignModel {

    //        userId (integer, optional),
    private long userId;
    //        nonce (string, optional),
    private String nonce;
    //        appId (string, optional)
    private String appId;

    public String getAppId() {
        return appId;
    }

    public String getNonce() {
        return nonce;
    }

    /**
     * userId is a long and reads 0 until set.
     */
    public long getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
