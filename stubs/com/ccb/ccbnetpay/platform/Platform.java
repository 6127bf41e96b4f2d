/* Stand-in for the China Construction Bank pay SDK's Platform (com.ccb.ccbnetpay), written for
 * this app: the base of CcbPayPlatform and the pay styles a caller picks from. */
package com.ccb.ccbnetpay.platform;

public abstract class Platform {
    /** How the bank takes the payment: its app, or its web page when the app is missing. */
    public enum PayStyle {
        APP_OR_H5_PAY
    }

    public abstract void pay();
}
