/*
 * Holds one int reportId, which reads as 0 until it is set.
 */
package com.calderio.mixcode.json;

public class ReportId {
    int reportId;

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }
}
