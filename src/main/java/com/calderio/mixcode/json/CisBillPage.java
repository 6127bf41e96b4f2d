package com.calderio.mixcode.json;

/**
 * Bills of an account that can get an invoice; NOTESTATE "0" = none issued yet.
 */
public class CisBillPage {
    private String consNo;
    private String NOTESTATE;
    private String startDate;
    private String endDate;

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setNOTESTATE(String NOTESTATE) {
        this.NOTESTATE = NOTESTATE;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
