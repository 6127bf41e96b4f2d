/* Stand-in for JPush's Logger (cn.jpush.android.helper), written for this app: it writes to the
 * Android log. */
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
