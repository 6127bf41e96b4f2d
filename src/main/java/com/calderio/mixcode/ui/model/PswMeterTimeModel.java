package com.calderio.mixcode.ui.model;

/**
 * Valve password of a password meter and the period it is good for.
 */
public class PswMeterTimeModel {
    private String pwd;
    private String periodStartTime;
    private String periodEndTime;

    public String getPwd() {
        return pwd;
    }

    public String getPeriodStartTime() {
        return periodStartTime;
    }

    public String getPeriodEndTime() {
        return periodEndTime;
    }
}
