package com.calderio.mixcode.json;

/**
 * Password of a password meter.
 */
public class PwdBean {
    private String pwd;

    public String getPwd() {
        return pwd;
    }
}
