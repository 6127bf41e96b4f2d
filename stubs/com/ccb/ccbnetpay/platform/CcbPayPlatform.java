/* Stand-in for the China Construction Bank pay SDK's CcbPayPlatform (com.ccb.ccbnetpay), written
 * for this app. The bank's app and pay page can't be had here, so pay() never pays: it tells the
 * listener, on the main thread as the bank's SDK would, that the payment did not go through. */
package com.ccb.ccbnetpay.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

public class CcbPayPlatform extends Platform {
    private final Activity activity;
    private final CcbPayResultListener listener;
    private final String params;
    private final PayStyle payStyle;

    private CcbPayPlatform(Builder builder) {
        this.activity = builder.activity;
        this.listener = builder.listener;
        this.params = builder.params;
        this.payStyle = builder.payStyle;
    }

    @Override
    public void pay() {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed("支付未完成"));
    }

    public static class Builder {
        private Activity activity;
        private CcbPayResultListener listener;
        private String params;
        private PayStyle payStyle;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public Builder setPayStyle(PayStyle payStyle) {
            this.payStyle = payStyle;
            return this;
        }

        public CcbPayPlatform build() {
            return new CcbPayPlatform(this);
        }
    }
}
