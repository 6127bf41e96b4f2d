/*
 * A paging query body holding the page number and size, the account, a fee type and a begin/end
 * time range. All of these are set through setters and never read back here.
 */
package com.calderio.mixcode.json;

/**
 * One page of an account's bills (feeRecord).
 */
public class BillPage {
    /**
     * These are primitive ints, so page values that are never set stay 0.
     */
    private int pageNo;
    private int pageSize;
    private String consNo;
    private int feeType;
    private String beginTime;
    private String endTime;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
