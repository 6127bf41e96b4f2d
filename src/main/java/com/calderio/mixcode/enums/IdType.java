/*
 * Pairs each identity-document kind with a code and a Chinese display label, such as "03" with
 * passport; lookups scan all seven constants in declaration order.
 */
package com.calderio.mixcode.enums;

public enum IdType {
    SFZ("01", "身份证"),
    JGZ("02", "军官证"),
    HZ("03", "护照"),
    JSZZ("04", "驾驶执照"),
    FXZ("05", "返乡证"),
    SWDJZ("97", "税务登记证"),
    QT("99", "其它");

    private String code;
    private String value;

    IdType(String code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Maps a code to its label, for example "97" to the tax-registration certificate; unknown or
     * null codes give null.
     */
    public static String getValue(String code) {
        for (IdType value : IdType.values()) {
            if (value.code().equals(code)) {
                return value.value();
            }
        }
        return null;
    }

    /**
     * Returns the code unchanged when a constant has it, otherwise null.
     */
    public static String getCode(String code) {
        for (IdType value : IdType.values()) {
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
