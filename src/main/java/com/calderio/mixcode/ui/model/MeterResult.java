/*
 * Plain holder for five strings. No values are parsed or checked, and inDate stays text rather
 * than a date type. Every field is null until its setter runs, so callers that read early must
 * handle null.
 */
package com.calderio.mixcode.ui.model;

public class MeterResult {

    private String gasCompany;
    private String inDate;
    private String meterCode;
    private String meterModule;
    private String meterTypeName;

    public String getGasCompany() {
        return gasCompany;
    }

    public String getInDate() {
        return inDate;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public String getMeterModule() {
        return meterModule;
    }

    public String getMeterTypeName() {
        return meterTypeName;
    }

    public void setGasCompany(String gasCompany) {
        this.gasCompany = gasCompany;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }

    public void setMeterModule(String meterModule) {
        this.meterModule = meterModule;
    }

    public void setMeterTypeName(String meterTypeName) {
        this.meterTypeName = meterTypeName;
    }
}
