/* Stand-in for JPTabBar's DensityUtils under its shortened name b_2 (com.jpeng.jptabbar), written for this app: a(context, dp) gives pixels, b(context, px) gives dp. */
package com.jpeng.jptabbar;

import android.content.Context;

public class b_2 {

    public static int a(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int b(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
