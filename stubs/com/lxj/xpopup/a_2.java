/* Stand-in for XPopup (com.lxj.xpopup), under the shortened name com.lxj.xpopup.a_2 that the app's code uses,
 * written for this app: a_2.a_3 is XPopup.Builder. */
package com.lxj.xpopup;

import android.content.Context;

public class a_2 {

    public static class a_3 extends XPopup.Builder {
        public a_3(Context context) {
            super(context);
        }
    }
}
