/*
 * Holds one codeName string that can be read but is never set here.
 */
package com.calderio.mixcode.entity;

public class BankNameBean {
    private String codeName;

    public String getCodeName() {
        return codeName;
    }
}
