package com.calderio.mixcode.json;

/**
 * Reset by SMS code (mobile, mobileCode, newpwd) or change (pwd, newpwd).
 */
public class ResetPassWord {
    private String mobile;
    private String mobileCode;
    private String pwd;
    private String newpwd;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setNewpwd(String newpwd) {
        this.newpwd = newpwd;
    }
}
