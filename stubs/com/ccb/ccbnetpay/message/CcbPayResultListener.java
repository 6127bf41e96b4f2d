/* Stand-in for the China Construction Bank pay SDK's result listener (com.ccb.ccbnetpay),
 * written for this app: the bank's pay platform reports to it. See CcbPayPlatform. */
package com.ccb.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {
    void onSuccess(Map<String, String> result);

    void onFailed(String message);
}
