package com.calderio.mixcode.json;

/**
 * Login by password or SMS code, or an SMS code request (type tells what the code is for).
 */
public class Login {
    private String mobile;
    private String password;
    private String mobileCode;
    private int type;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
