/*
 * Holds three strings and a boolean flag with no validation; the three string getters turn a null
 * field into an empty string, so callers never get null from them, while setters store whatever
 * they receive, null included.
 */
package com.calderio.mixcode.ui.model;

public class GasQueryModel {
    private String consName;
    private String consNo;
    private String consAddr;
    private boolean flag;

    public String getConsAddr() {
        return consAddr == null ? "" : consAddr;
    }

    public String getConsName() {
        return consName == null ? "" : consName;
    }

    public String getConsNo() {
        return consNo == null ? "" : consNo;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setConsAddr(String consAddr) {
        this.consAddr = consAddr;
    }

    public void setConsName(String consName) {
        this.consName = consName;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
