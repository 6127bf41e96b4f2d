package com.calderio.mixcode.ui.mall.util;

import android.content.Context;

/**
 * dp/px conversion and screen size, in whole pixels.
 */
public class DensityUtils {

    /**
     * dp in pixels, rounded to the nearest pixel: 5dp at density 2.0 gives 10.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    /**
     * 屏幕宽度, in pixels.
     */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return screenWidth(context);
    }
}
