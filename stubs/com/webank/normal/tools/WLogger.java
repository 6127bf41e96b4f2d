/* Stand-in for the WeBank cloud SDKs' WLogger (com.webank.normal.tools), written for this app:
   writes to android.util.Log. */
package com.webank.normal.tools;

import android.util.Log;

public class WLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
