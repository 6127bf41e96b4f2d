/*
 * Offers an update in a dialog and, once it is accepted, downloads the package on a background
 * thread with progress shown in a notification. download registers this helper with the
 * CancelReceiver, then save streams the file and checks the cancelled flag between reads. Success
 * turns the notification into a tap-to-install entry and also sends the install broadcast at once;
 * cancel or error removes the partial file and the notification.
 */
package com.calderio.mixcode.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.StringUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新：提示框确认后在后台下载安装包，下载进度显示在通知栏，下载完成后发出安装广播。
 * 通知栏的“取消”与安装都经由 CancelReceiver。
 */
public class VersionHelper {

    /**
     * CancelReceiver compares against these same action and extra names, so both sides stay in
     * step through these constants.
     */
    static final String ACTION_CANCEL = "version_update";
    static final String ACTION_INSTALL = "action_install_app";
    static final String EXTRA_APK_PATH = "apk_path";
    /**
     * A single id makes every progress update replace the same notification, and lets cancel and
     * failure remove it.
     */
    private static final int NOTIFICATION_ID = 1001;

    private final Context context;
    private final VersionBean2 versionBean;
    private final CancelReceiver cancelReceiver;
    /**
     * Written by cancel on the receiver's main thread and read by the download thread, hence
     * volatile.
     */
    private volatile boolean cancelled;

    public VersionHelper(Context context, VersionBean2 versionBean, CancelReceiver cancelReceiver) {
        this.context = context;
        this.versionBean = versionBean;
        this.cancelReceiver = cancelReceiver;
    }

    public void show() {
        if (versionBean == null || StringUtils.isTrimEmpty(versionBean.getUrl())) {
            ToastBuilder.showShortWarning("下载地址出错");
            return;
        }
        final String url = TransUtils.transUrlByShow(versionBean.getUrl());
        new AlertDialog.Builder(context)
                .setTitle("版本更新:" + versionBean.getVersion())
                .setMessage(StringUtils.isTrimEmpty(versionBean.getDescription()) ? "暂无更新内容" : versionBean.getDescription())
                .setNegativeButton("取消", null)
                .setPositiveButton("更新", (dialog, which) -> download(url))
                .show();
    }

    /**
     * Stops the running download at its next read; the partial file is deleted.
     */
    void cancel() {
        cancelled = true;
    }

    private void download(final String url) {
        final Context app = context.getApplicationContext();
        // Without this, the notification's cancel action would reach a receiver with no helper and
        // do nothing.
        if (cancelReceiver != null) {
            cancelReceiver.setHelper(this);
        }
        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8.0 and later need a channel before posting; creating one that already exists is
        // allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(Constant.ANDROID_CHANNEL_ID,
                    Constant.ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW));
        }
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(app, Constant.ANDROID_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("正在下载新版本")
                .setProgress(100, 0, false)
                .setOngoing(true)
                .addAction(0, "取消", broadcast(app, new Intent(ACTION_CANCEL), 0));
        manager.notify(NOTIFICATION_ID, builder.build());
        ToastBuilder.showShort("下载任务正在后台运行，可查看状态栏通知了解进度");

        new Thread(() -> {
            // Falls back to the internal cache when external storage is unavailable.
            File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = app.getCacheDir();
            }
            // One file per version, e.g. version "3.2" gives update_3.2.apk; a retry of the same
            // version overwrites it.
            File apk = new File(dir, "update_" + versionBean.getVersion() + ".apk");
            try {
                if (save(url, apk, builder, manager)) {
                    Intent install = new Intent(ACTION_INSTALL).putExtra(EXTRA_APK_PATH, apk.getAbsolutePath());
                    builder.setContentTitle("下载完成，点击安装")
                            .setProgress(0, 0, false)
                            .setOngoing(false)
                            .setAutoCancel(true)
                            .setContentIntent(broadcast(app, install, 1));
                    manager.notify(NOTIFICATION_ID, builder.build());
                    install.setPackage(app.getPackageName());
                    app.sendBroadcast(install);
                } else {
                    // save returned false, meaning the download was cancelled: the partial file
                    // and the notification go, with no toast.
                    apk.delete();
                    manager.cancel(NOTIFICATION_ID);
                }
            } catch (IOException e) {
                e.printStackTrace();
                apk.delete();
                manager.cancel(NOTIFICATION_ID);
                // The toast is posted to the main looper because this code runs on the download
                // thread.
                new Handler(Looper.getMainLooper()).post(() -> ToastBuilder.showShortError("下载失败"));
            }
        }).start();
    }

    /**
     * Writes the file at url to target, updating the notification at each whole percent. Returns
     * false when the download was cancelled.
     */
    private boolean save(String url, File target, NotificationCompat.Builder builder, NotificationManager manager) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10 * 1000);
        conn.setReadTimeout(10 * 1000);
        try {
            // Any status other than 200 becomes an IOException, handled in download like a network
            // error.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            // getContentLength gives -1 when the length is unknown; percent then stays 0 and the
            // bar never moves.
            long total = conn.getContentLength();
            long current = 0;
            int shown = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    // Checked after a read but before the write, so the chunk just read is
                    // discarded; try-with-resources still closes both streams.
                    if (cancelled) {
                        return false;
                    }
                    out.write(buffer, 0, length);
                    current += length;
                    // E.g. total 2,000,000 and current 1,000,000 gives 50; the percent > shown
                    // test below posts at most one notification per whole percent.
                    int percent = total > 0 ? (int) (current * 100 / total) : 0;
                    if (percent > shown) {
                        shown = percent;
                        builder.setProgress(100, percent, false).setContentText("下载进度:" + percent + "%");
                        manager.notify(NOTIFICATION_ID, builder.build());
                    }
                }
            }
            // Also reports a cancel that arrived after the last read.
            return !cancelled;
        } finally {
            conn.disconnect();
        }
    }

    private static PendingIntent broadcast(Context app, Intent intent, int requestCode) {
        // Limiting the intent to this app's package keeps other apps' receivers from getting it,
        // and FLAG_IMMUTABLE stops holders of the pending intent from altering it.
        intent.setPackage(app.getPackageName());
        return PendingIntent.getBroadcast(app, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
