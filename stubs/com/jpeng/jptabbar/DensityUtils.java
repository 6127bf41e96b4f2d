/* Stand-in for JPTabBar's DensityUtils (com.jpeng.jptabbar), written for this app: dp2px(context, dp) gives pixels, px2dp(context, px) gives dp. */
package com.jpeng.jptabbar;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
