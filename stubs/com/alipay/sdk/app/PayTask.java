/* Stand-in for the Alipay SDK's PayTask (com.alipay.sdk), written for this app. The served SDK
 * (com.alipay.sdk:alipaysdk-android:15.8.40) loads under Robolectric, but payV2 goes to Alipay's
 * gateway over the network (or to the Alipay app), which can't be had here. This stand-in never
 * pays: payV2 answers at once with the result Alipay gives when the user leaves the payment
 * unfinished (resultStatus 6001), so every caller takes its "not paid" branch. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's code for a payment the user left unfinished. */
    private static final String NOT_PAID = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers with the keys Alipay's result has: resultStatus, result and memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", NOT_PAID);
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
