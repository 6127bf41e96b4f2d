/*
 * Holds a record's values as Strings, with a plain getter and setter for each that store and
 * return references unchanged and do no validation.
 */
package com.calderio.mixcode.ui.model;

/**
 * Fields have package access, so code in com.calderio.mixcode.ui.model can read or write them without
 * going through the accessors.
 */
public class InsurancePAModel {

    /**
     * endDate and payTime are kept as text in whatever form the setter receives, so any date
     * parsing or comparison must happen in the caller.
     */
    String endDate;
    String gid;
    String payTime;
    String policyCompName;
    /**
     * premium is a String, so it cannot be added or compared numerically without parsing, and
     * parsing fails on a null or non-numeric value.
     */
    String premium;
    String productName;
    String sno;
    String state;
    /**
     * urlPdf starts null, and getUrlPdf returns null until setUrlPdf runs; no getter here
     * substitutes an empty string.
     */
    String urlPdf;

    public String getEndDate() {
        return endDate;
    }

    public String getGid() {
        return gid;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPolicyCompName() {
        return policyCompName;
    }

    public String getPremium() {
        return premium;
    }

    public String getProductName() {
        return productName;
    }

    public String getSno() {
        return sno;
    }

    public String getState() {
        return state;
    }

    public String getUrlPdf() {
        return urlPdf;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPolicyCompName(String policyCompName) {
        this.policyCompName = policyCompName;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUrlPdf(String urlPdf) {
        this.urlPdf = urlPdf;
    }
}
