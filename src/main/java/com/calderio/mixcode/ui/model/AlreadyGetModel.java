/*
 * Read-only holder of one coupon; nothing shown sets its fields. The amount and both dates are
 * strings, so callers must parse them before adding or comparing.
 */
package com.calderio.mixcode.ui.model;

/**
 * A coupon the customer holds.
 */
public class AlreadyGetModel {
    private String activityId;
    private String couponNm;
    private String amount;
    private String startDate;
    private String endDate;
    private String theme;
    private String remark;

    public String getActivityId() {
        return activityId;
    }

    public String getCouponNm() {
        return couponNm;
    }

    public String getAmount() {
        return amount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTheme() {
        return theme;
    }

    public String getRemark() {
        return remark;
    }
}
