/*
 * Read-only pair of a company name and a phone number, both strings.
 */
package com.calderio.mixcode.ui.model;

/**
 * Company name and service phone.
 */
public class CustomerServiceModel {
    private String name;
    private String tel;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }
}
