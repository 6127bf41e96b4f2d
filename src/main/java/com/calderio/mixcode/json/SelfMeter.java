/*
 * Holds five private strings for a meter entry: consNo, meterNo, meterPhoto1, meterNumber and
 * readMeterType. Each stays null until it is set and is stored without checks, so the class keeps
 * no rule about format or emptiness.
 */
package com.calderio.mixcode.json;

import com.calderio.mixcode.http.FieldMarker;

public class SelfMeter {
    private String  consNo;
    @FieldMarker
    private String  meterNo;
    private String  meterPhoto1;
    private String  meterNumber;
    private String  readMeterType;

    public String getConsNo() {
        return consNo;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getMeterNumber() {
        return meterNumber;
    }

    public String getMeterPhoto1() {
        return meterPhoto1;
    }

    public String getReadMeterType() {
        return readMeterType;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public void setMeterPhoto1(String meterPhoto1) {
        this.meterPhoto1 = meterPhoto1;
    }

    public void setReadMeterType(String readMeterType) {
        this.readMeterType = readMeterType;
    }
}
