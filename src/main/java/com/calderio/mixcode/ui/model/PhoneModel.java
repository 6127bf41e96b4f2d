/*
 * Read-only holder of one mobile number string, null unless set.
 */
package com.calderio.mixcode.ui.model;

public class PhoneModel {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
