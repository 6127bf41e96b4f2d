/*
 * Holds three boolean results of a business application check. Each is false until its setter is
 * called.
 */
package com.calderio.mixcode.ui.model;

public class BusinessApplyStatus {
    /**
     * flag : true
     * haveAccountMeter : false
     * isArrears : false
     */

    boolean flag;
    boolean haveAccountMeter;
    boolean isArrears;

    public boolean isArrears() {
        return isArrears;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isHaveAccountMeter() {
        return haveAccountMeter;
    }

    /**
     * Named to pair with isArrears(), and it writes the isArrears field directly.
     */
    public void setArrears(boolean arrears) {
        isArrears = arrears;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setHaveAccountMeter(boolean haveAccountMeter) {
        this.haveAccountMeter = haveAccountMeter;
    }
}
