/*
 * Copies resultStatus and memo out of the result map once, in the constructor, and exposes them
 * read-only; a null map leaves both null.
 */
package com.calderio.mixcode.pay.alipay;

import java.util.Map;

/**
 * 支付宝支付结果：resultStatus 为结果码，memo 为说明
 */
public class AlipayEvbusBean {

    private String resultStatus;
    private String memo;

    public AlipayEvbusBean(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            memo = rawResult.get("memo");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
