package com.calderio.mixcode.pay;

import java.util.Map;

/**
 * 支付宝支付结果：resultStatus 为结果码（9000 成功、8000 处理中、4000 失败、5000 重复请求、
 * 6001 用户取消、6002 网络出错），memo 为说明
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Takes the map PayTask.payV2 answers with; missing keys stay null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * 1 when the payment succeeded (resultStatus 9000), 0 otherwise.
     */
    public int getStatus() {
        return "9000".equals(resultStatus) ? 1 : 0;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
