/*
 * Holds a single staffNo string, which stays null until setStaffNo is called.
 */
package com.calderio.mixcode.json;

public class StaffNo {
    String staffNo;

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }
}
