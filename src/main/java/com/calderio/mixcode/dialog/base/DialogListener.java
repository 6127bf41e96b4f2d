/*
 * Callback contract the dialogs call just before and just after showing an AlertDialog, and again
 * once it is dismissed.
 */
package com.calderio.mixcode.dialog.base;

import android.support.v7.app.AlertDialog;

public interface DialogListener {

    // 在窗口显示前
    void onPreShow(AlertDialog dialog);

    // 在窗口显示后
    void onPostShow(AlertDialog dialog);

    // 窗口被关闭后
    void onDismiss();

}
