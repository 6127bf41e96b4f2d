package com.calderio.mixcode.ui.mall.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.calderio.mixcode.base.App;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Resources of the application context, and money and list formatting for the shop screens.
 */
public class ColorUtils {

    public static Context getContext() {
        return App.getInstance().getApplicationContext();
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * 金额格式化: two decimals, halves rounded up, so 12.5 gives "12.50" and 2.675 gives "2.68".
     */
    public static String formatMoney(double money) {
        return new BigDecimal(Double.toString(money)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The items joined with commas, "" for an empty or null list: [a, b] gives "a,b".
     */
    public static String listToString(List<?> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }

    /**
     * dp in pixels, unrounded.
     */
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
