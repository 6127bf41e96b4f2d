/*
 * Pairs a consNo with an rdNum. Both are plain strings that stay null until they are set, and they
 * are stored without any checks.
 */
package com.calderio.mixcode.json;

public class Estimate {
    String consNo;
    String rdNum;
    public String getConsNo(){
        return consNo;
    }
    public String getRdNum(){
        return rdNum;
    }
    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }
    public void setRdNum(String rdNum) {
        this.rdNum = rdNum;
    }
}
