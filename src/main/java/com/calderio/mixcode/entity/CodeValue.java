package com.calderio.mixcode.entity;

/**
 * A time window ("HH:mm") and the notice shown inside it, read from a dictionary value.
 */
public class CodeValue {
    private String startTime;
    private String endTime;
    private String remark;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRemark() {
        return remark;
    }
}
