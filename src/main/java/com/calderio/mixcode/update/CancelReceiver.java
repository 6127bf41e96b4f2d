/*
 * Handles the two broadcasts VersionHelper attaches to its download notification: cancel stops the
 * helper handed over through setHelper, and install opens the package whose path arrives as an
 * extra, needing no helper.
 */
package com.calderio.mixcode.update;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 更新下载通知的广播："version_update" 取消正在进行的下载，"action_install_app" 安装下载好的安装包
 */
public class CancelReceiver extends BroadcastReceiver {

    /**
     * The helper whose download is running, set by VersionHelper when it starts one.
     */
    private VersionHelper helper;

    void setHelper(VersionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (VersionHelper.ACTION_CANCEL.equals(intent.getAction())) {
            if (helper != null) {
                // Dropping the helper makes a repeated cancel tap do nothing.
                helper.cancel();
                helper = null;
            }
        } else if (VersionHelper.ACTION_INSTALL.equals(intent.getAction())) {
            String path = intent.getStringExtra(VersionHelper.EXTRA_APK_PATH);
            if (path != null) {
                install(context, new File(path));
            }
        }
    }

    private void install(Context context, File apk) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        // Needed because the installer is started from a receiver's context, not from an activity.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 a content URI is required; getUriForFile throws if no FileProvider
            // with this authority covers the file.
            data = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apk);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(apk);
        }
        install.setDataAndType(data, "application/vnd.android.package-archive");
        try {
            context.startActivity(install);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
