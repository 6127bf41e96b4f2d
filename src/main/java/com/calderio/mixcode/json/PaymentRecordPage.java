/*
 * Pairs an account number, readable through getConsNo, with a page number and page size that can
 * only be set and are 0 until then.
 */
package com.calderio.mixcode.json;

public class PaymentRecordPage {
    private String consNo;
    private int pageNo;
    private int pageSize;

    public String getConsNo() {
        return consNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
