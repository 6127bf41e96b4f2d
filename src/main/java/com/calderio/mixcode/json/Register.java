/*
 * Carries the three strings mobile, pwd and mobileCode, each set through its own setter. None can
 * be read back, and unset ones are null.
 */
package com.calderio.mixcode.json;

public class Register {
    private String mobile;
    private String pwd;
    private String mobileCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }
}
