/*
 * Holder for a single devNo string, which stays null until it is set.
 */
package com.calderio.mixcode.json;

public class DevNo {
    String devNo;

    public String getDevNo() {
        return devNo;
    }

    public void setDevNo(String devNo) {
        this.devNo = devNo;
    }
}
