/*
 * Runs Alipay payV2 on a new thread and passes the wrapped result map to a callback.
 */
package com.calderio.mixcode.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class PayHelper {
    public static void pay(Activity activity, String orderInfo, PayCallback callback) {
        final Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            // The callback runs on the worker thread, so any UI update inside it must be posted to
            // the main thread.
            callback.onPayResult(new PayResult(result));
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public interface PayCallback {
        void onPayResult(PayResult payResult);
    }
}
