/*
 * Groups a payment type, an address string and a nested parameter object through plain accessors
 * with no checks.
 */
package com.calderio.mixcode.ui.model;

/**
 * Description:支付参数
 */
public class PaymentParmModel {

    private ParamsBean params;
    private String payType;
    private String url;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declares no fields, so an instance carries no data of its own.
     */
    public static class ParamsBean {
    }
}
