package com.calderio.mixcode.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 调起支付宝支付，结果在主线程回调
 */
public class AlipayUtils {

    public interface OnAlipayCallback {
        void onAlipayCallBack(AlipayEvbusBean result);
    }

    /**
     * payV2 blocks, so it runs on its own thread; the callback is posted back to the main thread
     * because callers show dialogs from it.
     */
    public static void alipay(Activity activity, String orderInfo, OnAlipayCallback callback) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            AlipayEvbusBean bean = new AlipayEvbusBean(result);
            new Handler(Looper.getMainLooper()).post(() -> callback.onAlipayCallBack(bean));
        }).start();
    }
}
