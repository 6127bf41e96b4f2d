/* Stand-in for BackgroundLibrary under its shortened name b_2 (com.noober.background), written for this app: a(context) injects as BackgroundLibrary.a does. */
package com.noober.background;

import android.content.Context;
import android.view.LayoutInflater;

public class b_2 {

    public static LayoutInflater a(Context context) {
        return BackgroundLibrary.a(context);
    }
}
