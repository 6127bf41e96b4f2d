package com.calderio.mixcode.ui.mall.bean;

/**
 * Answer of a payment request; data holds the channel's parameters as JSON.
 */
public class PayResultBean {
    private String data;

    public String getData() {
        return data;
    }
}
