/*
 * Holds four strings: consNo, payBussinType, arrearsPay and payment. Payment and arrearsPay are
 * kept as strings, so no numeric check or conversion happens here, and an empty or null value is
 * stored as given.
 */
package com.calderio.mixcode.json;

public class PayRecord {
    String consNo;
    String payBussinType;
    String arrearsPay;
    String payment;
    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }
    public void setArrearsPay(String arrearspay){
        this.arrearsPay=arrearspay;
    }
    public void setPayBussinType(String payBussinType) {
        this.payBussinType = payBussinType;
    }
    public void setPayment(String payment) {
        this.payment = payment;
    }
    public String getArrearsPay() {
        return arrearsPay;
    }
    public String getConsNo(){
        return consNo;
    }

    public String getPayBussinType() {
        return payBussinType;
    }

    public String getPayment() {
        return payment;
    }
}
