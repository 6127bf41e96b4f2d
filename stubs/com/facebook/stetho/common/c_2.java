/* Stand-in for Stetho's log helper (com.facebook.stetho.common, under the shortened name c_2),
 * written for this app: a(message, error) writes the message and the error to the Android log. */
package com.facebook.stetho.common;

import android.util.Log;

public class c_2 {
    private static final String TAG = "stetho";

    public static void a(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
