/* Stand-in for CheckVersionLib's DownloadBuilder (com.allenliu.versionchecklib v2), written for this
 * app: executeMission shows the update dialog built from the UIData (the custom one when a
 * CustomVersionDialogListener is set, else a plain AlertDialog); on confirm it downloads the APK with
 * OkHttp to downloadAPKPath + apkName + ".apk" (skipped when that file already holds
 * newestVersionCode) and opens it with the package installer. */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final UIData uiData;
    private int newestVersionCode;
    private String downloadAPKPath;
    private String apkName;
    private CustomVersionDialogListener customVersionDialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setNewestVersionCode(int newestVersionCode) {
        this.newestVersionCode = newestVersionCode;
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    public DownloadBuilder setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public void executeMission(final Context context) {
        if (customVersionDialogListener == null) {
            new AlertDialog.Builder(context)
                    .setTitle(uiData.getTitle())
                    .setMessage(uiData.getContent())
                    .setPositiveButton(android.R.string.ok, (d, w) -> download(context))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return;
        }
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        dialog.show();
        View commit = find(context, dialog, "versionchecklib_version_dialog_commit");
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                download(context);
            });
        }
        View cancel = find(context, dialog, "versionchecklib_version_dialog_cancel");
        if (cancel != null) cancel.setOnClickListener(v -> dialog.dismiss());
    }

    private static View find(Context context, Dialog dialog, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    /**
     * Without setDownloadAPKPath the APK goes to an "update" folder in the app's external cache
     * (or internal cache when there is none). CheckVersionLib's default is a folder on shared
     * external storage.
     */
    private File apkFile(Context context) {
        File dir = downloadAPKPath != null ? new File(downloadAPKPath)
                : new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "update");
        String name = apkName != null ? apkName : context.getPackageName();
        return new File(dir, name.endsWith(".apk") ? name : name + ".apk");
    }

    /**
     * The download runs on a plain thread, with no progress dialog or notification. On failure
     * there is only a Toast, and the partly written file is deleted. In CheckVersionLib the
     * download runs in the library's own service, which by default shows a download notification.
     */
    private void download(final Context context) {
        final File file = apkFile(context);
        if (file.exists() && newestVersionCode > 0) {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            if (info != null && info.versionCode == newestVersionCode) {
                install(context, file);
                return;
            }
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                fetch(uiData.getDownloadUrl(), file);
                main.post(() -> install(context, file));
            } catch (IOException | RuntimeException e) {
                file.delete();
                main.post(() -> Toast.makeText(context, "下载失败: " + e.getMessage(), Toast.LENGTH_SHORT).show());
            }
        }, "apk-download").start();
    }

    private static void fetch(String url, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        }
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(shareable(context, apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** A content:// Uri through the app's FileProvider when one is declared, else a file:// Uri. */
    private static Uri shareable(Context context, File file) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (provider.name != null && provider.name.endsWith("FileProvider")) {
                        return FileProvider.getUriForFile(context, provider.authority.split(";")[0], file);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            // no provider, or the file lies outside its paths
        }
        return Uri.fromFile(file);
    }
}
