/*
 * Static, mutable holders for share-platform app ids and secrets; they stay empty until code
 * assigns them, and readers see the last value set.
 */
package com.calderio.mixcode.config;

/**
 * 分享平台的配置，启动后从服务端字典 android_config 中读取
 */
public class ShareConfig {

    public static String wxAppId = "";
    public static String wxAppSecret = "";
    public static String sinaAppId = "";
    public static String sinaAppSecret = "";
    public static String sinaRedirectUrl = "";
    public static String qqAppId = "";
    public static String qqAppSecret = "";
    public static String aliAppId = "";
}
