/*
 * Gives the dialogs a public listener slot and a log helper that writes obj.toString() at info
 * level, so a null argument throws.
 */
package com.calderio.mixcode.dialog.base;

import android.util.Log;

public class DialogBase {

    public DialogListener listener;

    public void log(Object obj) {
        Log.i("DialogSDK >>>", obj.toString());
    }

}
