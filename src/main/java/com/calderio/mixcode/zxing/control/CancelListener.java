package com.calderio.mixcode.zxing.control;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the scan screen when its failure dialog is dismissed by the button or cancelled.
 */
public final class CancelListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    private final Activity activity;

    public CancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
