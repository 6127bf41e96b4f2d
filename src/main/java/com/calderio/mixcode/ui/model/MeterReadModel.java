/*
 * Holds two fee values as strings, so any arithmetic needs parsing by the caller first.
 */
package com.calderio.mixcode.ui.model;

public class MeterReadModel {

    private String gasFee;
    private String lateFee;

    public String getGasFee() {
        return gasFee;
    }

    public String getLateFee() {
        return lateFee;
    }

    public void setGasFee(String gasFee) {
        this.gasFee = gasFee;
    }

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
    }
}
