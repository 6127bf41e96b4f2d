/* Stand-in for CheckVersionLib's CustomVersionDialogListener (com.allenliu.versionchecklib v2),
 * written for this app: supplies the app's own update dialog. A view in it with the id named
 * versionchecklib_version_dialog_commit starts the download, one named
 * versionchecklib_version_dialog_cancel closes it. */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
