/* Stand-in for Umeng U-Share's PlatformConfig (com.umeng.socialize), written for this app: it keeps
 * the app ids and secrets the app sets for each platform. Nothing here uses them, since no
 * platform can be reached (see ShareAction and UMShareAPI). */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String[]> CONFIGS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIGS.put("weixin", new String[]{appId, appSecret});
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        CONFIGS.put("sina", new String[]{appKey, appSecret, redirectUrl});
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIGS.put("qq", new String[]{appId, appKey});
    }

    public static void setAlipay(String appId) {
        CONFIGS.put("alipay", new String[]{appId});
    }
}
