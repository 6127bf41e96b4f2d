/*
 * Callback contract for an AlertDialog's create and show stages and for its dismissal, which
 * passes no dialog.
 */
package com.calderio.mixcode.dialog.tipdialog;

import android.support.v7.app.AlertDialog;

public interface DialogLifeCycleListener {

    public void onCreate(AlertDialog dialog);

    public void onShow(AlertDialog dialog);

    public void onDismiss();
}
