/*
 * Read-only detail of one monthly gas bill, every field a string: year-month, gas used, last and
 * this reading, payable and paid gas fee, payable, paid and reduced late fee, late-fee date, last
 * and this tail, arrears and settle flag.
 */
package com.calderio.mixcode.ui.model;

/**
 * The detail of one bill; settleFlag "0" unpaid, "1" paid, else partly paid.
 */
public class FeeDetailModel {
    private String ym;
    private String gasAmount;
    private String lastRdNum;
    private String thisRdNum;
    private String payableGasFee;
    private String paidInGasFee;
    private String payableLateFee;
    private String paidInLateFee;
    private String derateLateFee;
    private String lateFeeDate;
    private String lastTail;
    private String thisTail;
    private String arreasGasFee;
    /**
     * Since every amount is a string, callers must parse it, for example with BigDecimal, before
     * doing arithmetic; nothing here checks the format or null.
     */
    private String settleFlag;

    public String getYm() {
        return ym;
    }

    public String getGasAmount() {
        return gasAmount;
    }

    public String getLastRdNum() {
        return lastRdNum;
    }

    public String getThisRdNum() {
        return thisRdNum;
    }

    public String getPayableGasFee() {
        return payableGasFee;
    }

    public String getPaidInGasFee() {
        return paidInGasFee;
    }

    public String getPayableLateFee() {
        return payableLateFee;
    }

    public String getPaidInLateFee() {
        return paidInLateFee;
    }

    public String getDerateLateFee() {
        return derateLateFee;
    }

    public String getLateFeeDate() {
        return lateFeeDate;
    }

    public String getLastTail() {
        return lastTail;
    }

    public String getThisTail() {
        return thisTail;
    }

    public String getArreasGasFee() {
        return arreasGasFee;
    }

    public String getSettleFlag() {
        return settleFlag;
    }
}
