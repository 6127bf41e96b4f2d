package com.calderio.mixcode.ui.mall.util;

import android.content.Context;

import com.calderio.mixcode.base.App;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The application context, and number and size helpers for the shop screens.
 */
public class UiUtil {

    public static Context getContext() {
        return App.getInstance().getApplicationContext();
    }

    /**
     * Two decimals, halves rounded up: 10.0 gives "10.00", 0.125 gives "0.13".
     */
    public static String doubleToTwo(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * dp in pixels, unrounded.
     */
    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
