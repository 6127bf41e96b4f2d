package com.calderio.mixcode.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 导航相关
 */
public class NavUtil {

    /**
     * 跳转应用市场: opens packageName's page in an app market; with no market installed nothing
     * happens.
     */
    public static void gotoMarket(String packageName, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
