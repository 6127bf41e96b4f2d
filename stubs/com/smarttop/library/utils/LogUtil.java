/* Stand-in for LogUtil, the log helper bundled with the smartTop address selector (com.smarttop.library), written for this app: d, e and i write debug, error and info log lines. */
package com.smarttop.library.utils;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
