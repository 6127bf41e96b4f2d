package com.calderio.mixcode.entity;

/**
 * The device number read from a scanned code.
 */
public class ScanDevNo {
    private String devNo;

    public String getDevNo() {
        return devNo;
    }

    public void setDevNo(String devNo) {
        this.devNo = devNo;
    }
}
