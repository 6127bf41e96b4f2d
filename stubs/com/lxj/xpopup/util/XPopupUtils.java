/* Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util), written for this app: getWindowHeight(context) the
 * window height and getWindowWidth(context) the window width, in pixels. */
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    private XPopupUtils() {
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
