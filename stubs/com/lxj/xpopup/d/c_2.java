/* Stand-in for XPopupUtils (com.lxj.xpopup), under the shortened name com.lxj.xpopup.d.c_2 that the app's code
 * uses, written for this app: b(context) the window height and c(context) the window width, in pixels. */
package com.lxj.xpopup.d;

import android.content.Context;

public class c_2 {
    private c_2() {
    }

    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int c(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
