/*
 * One meter reading: meter id, reading date, last and this reading, and gas used, all read-only
 * strings. Nothing here relates gasAmount to the two readings.
 */
package com.calderio.mixcode.ui.model;

public class ReadMeterModel {
    private String meterId;
    private String thisYmd;
    private String lastNum;
    private String thisNum;
    private String gasAmount;

    public String getMeterId() {
        return meterId;
    }

    public String getThisYmd() {
        return thisYmd;
    }

    public String getLastNum() {
        return lastNum;
    }

    public String getThisNum() {
        return thisNum;
    }

    public String getGasAmount() {
        return gasAmount;
    }
}
