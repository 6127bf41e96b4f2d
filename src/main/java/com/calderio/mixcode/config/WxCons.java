/*
 * Holds the WeChat app id and secret as string constants.
 */
package com.calderio.mixcode.config;

/**
 * <pre>
 *     desc   : 微信配置
 * </pre>
 */

public class WxCons {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

}
