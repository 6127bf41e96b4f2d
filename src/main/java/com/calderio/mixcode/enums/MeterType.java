/*
 * Pairs meter-state codes "0" to "3" with labels, "0" open and "1" closed, and resolves them by
 * scanning all four constants.
 */
package com.calderio.mixcode.enums;

public enum MeterType {
    K("0", "开"),
    G("1", "关"),
    YC("2", ""),
    WFM("3", "");

    private String code;
    private String value;

    MeterType(String code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Only unmatched or null codes give null; "2" and "3" do match but carry no label text.
     */
    public static String getValue(String code) {
        for (MeterType value : MeterType.values()) {
            if (value.code().equals(code)) {
                return value.value();
            }
        }
        return null;
    }

    /**
     * Works as a validity check: "1" returns "1", while "4" returns null.
     */
    public static String getCode(String code) {
        for (MeterType value : MeterType.values()) {
            if (value.code().equals(code)) {
                return value.code();
            }
        }
        return null;
    }

    public String code() {
        return code;
    }

    public String value() {
        return value;
    }
}
