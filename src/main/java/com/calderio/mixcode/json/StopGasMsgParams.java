/*
 * Holds query values for a paged list bounded by area and date. Unlike PageNo and the other page
 * holders, pageNo and pageSize are strings here, so they stay null rather than 0 when unset.
 */
package com.calderio.mixcode.json;

public class StopGasMsgParams {
    private String pageNo;
    private String pageSize;
    private String area;
    private String startDate;
    private String endDate;

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
