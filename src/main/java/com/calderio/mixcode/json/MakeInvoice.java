/*
 * Carries nine string values for one invoice request: appNo, consNo, PRINTRULE, amount, amountDam,
 * groupconsNo, rcvblId, rcvblym and servicecustNo. Every value, amounts included, is a string, so
 * no parsing, rounding or range check happens here, and callers must format numbers themselves.
 * Each field stays null until its setter runs.
 */
package com.calderio.mixcode.json;

public class MakeInvoice {
    String appNo;
    String consNo;
    /**
     * The field and both of its accessors keep the all-capital spelling PRINTRULE, so the value is
     * matched under that exact name.
     */
    String PRINTRULE;
    String amount;
    String amountDam;
    String groupconsNo;
    String rcvblId;
    String rcvblym;
    String servicecustNo;

    public String getAmount() {
        return amount;
    }

    public String getAmountDam() {
        return amountDam;
    }

    public String getAppNo() {
        return appNo;
    }

    public String getConsNo() {
        return consNo;
    }

    public String getGroupconsNo() {
        return groupconsNo;
    }
    public String getPRINTRULE() {
       return PRINTRULE;
    }

    public String getRcvblId() {
        return rcvblId;
    }

    public String getRcvblym() {
        return rcvblym;
    }
    public String getServicecustNo(){
        return servicecustNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountDam(String amountDam) {
        this.amountDam = amountDam;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setGroupconsNo(String groupconsNo) {
        this.groupconsNo = groupconsNo;
    }

    public void setPRINTRULE(String PRINTRULE) {
        this.PRINTRULE=PRINTRULE;
    }

    public void setRcvblId(String rcvblId) {
        this.rcvblId = rcvblId;
    }

    public void setRcvblym(String rcvblym) {
        this.rcvblym = rcvblym;
    }

    public void setServicecustNo(String servicecustNo) {
        this.servicecustNo = servicecustNo;
    }
}
