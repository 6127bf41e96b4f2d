/* Stand-in for the WeBank cloud SDKs' short-named logger (com.webank.normal.tools.a_2), written for
   this app: a = debug, b = warning, c = info, e = error, all through android.util.Log. */
package com.webank.normal.tools;

import android.util.Log;

public class a_2 {
    public static void a(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void b(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void c(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
