/* Stand-in for MagicIndicator's UIUtil under its shortened name e.b_2 (net.lucode.hackware), written for this app: a(context, dp) gives pixels. */
package net.lucode.hackware.magicindicator.e;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public final class b_2 {

    public static int a(Context context, double dpValue) {
        return UIUtil.dip2px(context, dpValue);
    }

    public static int a(Context context, int dpValue) {
        return UIUtil.dip2px(context, dpValue);
    }
}
