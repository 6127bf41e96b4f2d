/*
 * Three read-only int counts named login, business and consult, each 0 unless set from outside.
 */
package com.calderio.mixcode.ui.model;

public class FootprintModel {
    private int loginCount;
    private int businessCount;
    private int consultCount;

    public int getLoginCount() {
        return loginCount;
    }

    public int getBusinessCount() {
        return businessCount;
    }

    public int getConsultCount() {
        return consultCount;
    }
}
