/* Stand-in for the WeBank cloud SDKs' LogUtils (com.webank.normal.tools), written for this app:
   writes to android.util.Log. */
package com.webank.normal.tools;

import android.util.Log;

public class LogUtils {
    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
