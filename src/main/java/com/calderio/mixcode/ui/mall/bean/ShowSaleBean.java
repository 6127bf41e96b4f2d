package com.calderio.mixcode.ui.mall.bean;

/**
 * A shop setting; paramValue "0" hides sales numbers.
 */
public class ShowSaleBean {
    private String paramValue;

    public String getParamValue() {
        return paramValue;
    }
}
