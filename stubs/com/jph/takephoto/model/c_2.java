/* Stand-in for TakePhoto's TContextWrap under its shortened name model.c_2 (com.jph.takephoto),
 * written for this app: a(activity) = of(activity). */
package com.jph.takephoto.model;

import android.app.Activity;

public class c_2 extends TContextWrap {
    private c_2(Activity activity) {
        super(activity, null);
    }

    /** of */
    public static c_2 a(Activity activity) {
        return new c_2(activity);
    }
}
