/*
 * Holds two shared static string constants: a licence key and an app id.
 */
package com.calderio.mixcode.faceverify;

public class TencentOcrUtils {
    public static final String keyLicence = "YOUR_KEY_LICENCE";

    public static final String appId = "YOUR_APP_ID";

}
