/*
 * Read-only holder of the company's intro page: image URL, text, contact address and phone, all
 * strings that stay null if never set.
 */
package com.calderio.mixcode.ui.model;

/**
 * The company's introduction page.
 */
public class CompanyInfo {
    private String imgUrl;
    private String info;
    private String contactAddres;
    private String contactNumber;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getContactAddres() {
        return contactAddres;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
