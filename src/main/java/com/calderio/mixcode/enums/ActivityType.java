/*
 * Ties code "01" to the Activity class it opens; the static lookups scan every constant and return
 * null when no code matches.
 */
package com.calderio.mixcode.enums;

import com.calderio.mixcode.ui.home.GasPaymentActivity;

public enum ActivityType {
    SFZ("01", GasPaymentActivity.class);

    private String code;
    private Class activityClass;

    ActivityType(String code, Class activityClass) {
        this.code = code;
        this.activityClass = activityClass;
    }

    /**
     * getValue("01") yields GasPaymentActivity.class. A null argument never matches, because
     * equals is called on the stored code, not on the argument.
     */
    public static Class getValue(String code) {
        for (ActivityType value : ActivityType.values()) {
            if (value.code().equals(code)) {
                return value.value();
            }
        }
        return null;
    }

    /**
     * Returns the argument unchanged only if a constant holds it, so it works as a membership
     * check: "01" gives "01", anything else gives null.
     */
    public static String getCode(String code) {
        for (ActivityType value : ActivityType.values()) {
            if (value.code().equals(code)) {
                return value.code();
            }
        }
        return null;
    }

    public String code() {
        return code;
    }

    public Class value() {
        return activityClass;
    }
}
