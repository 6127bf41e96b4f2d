/*
 * Holds consNo, payType and feeType as strings. Each starts null and is stored unchecked, so an
 * empty or null value set here passes through unchanged.
 */
package com.calderio.mixcode.json;

public class PayUrl {
    String consNo;
    String payType;
    String feeType;
    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }
    public void setPayType(String payType) {
        this.payType = payType;
    }
    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }
    public String getConsNo(){
        return consNo;
    }
    public String getPayType(){
        return payType;
    }
    public String getFeeType(){
        return feeType;
    }
}
