/* Stand-in for ImmersionBar 2.x under its shortened name d_2 (com.gyf.barlibrary), written for this app: a(activity or fragment) gives the ImmersionBar for it. */
package com.gyf.barlibrary;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class d_2 {

    public static ImmersionBar a(Activity activity) {
        return ImmersionBar.with(activity);
    }

    public static ImmersionBar a(Fragment fragment) {
        return ImmersionBar.with(fragment);
    }
}
