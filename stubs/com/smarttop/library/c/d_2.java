/* Stand-in for the log helper bundled with the smartTop address selector, under its shortened name c.d_2 (com.smarttop.library), written for this app: a = debug, b = error, d = info log lines. */
package com.smarttop.library.c;

import android.util.Log;

public class d_2 {

    public static void a(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void b(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
