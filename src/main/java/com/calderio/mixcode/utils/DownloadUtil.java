/*
 * One shared instance with one OkHttp client runs each download asynchronously. The response is
 * streamed to disk on OkHttp's callback thread, while progress, success and failure are posted to
 * the main thread through one Handler. Bad URLs, transport errors, non-success statuses, a missing
 * body and disk errors all end in onDownloadFailed.
 */
package com.calderio.mixcode.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载: download fetches url into saveDir/fileName (an existing file is replaced) and tells the
 * listener the progress in percent, then the saved file or the failure, all on the main thread.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(final String url, final String saveDir, final String fileName,
                         final OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            // Posted rather than called directly, so the listener is reached on the main thread as
            // in every other outcome.
            mainHandler.post(() -> listener.onDownloadFailed(e));
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onDownloadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final File file = save(response, saveDir, fileName, listener);
                    mainHandler.post(() -> listener.onDownloadSuccess(file));
                } catch (IOException e) {
                    mainHandler.post(() -> listener.onDownloadFailed(e));
                } finally {
                    // Closing in finally releases the connection whether saving succeeded or
                    // failed.
                    response.close();
                }
            }
        });
    }

    private File save(Response response, String saveDir, String fileName, OnDownloadListener listener)
            throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code());
        }
        File dir = new File(saveDir);
        // An existing directory is reused; one that cannot be created counts as a failure.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + saveDir);
        }
        File file = new File(dir, fileName);
        // contentLength is -1 when the server gives no length, and then no progress is reported at
        // all.
        long total = body.contentLength();
        long sum = 0;
        // Starting at -1 makes the first percent, even 0, get reported; after that each percent is
        // posted once, e.g. total 100,000 and sum 8,192 gives 8.
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                sum += len;
                if (total > 0) {
                    final int progress = (int) (sum * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        // progress is a fresh final on each read, so each posted lambda carries
                        // its own value.
                        mainHandler.post(() -> listener.onDownloading(progress));
                    }
                }
            }
            out.flush();
        }
        return file;
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度, 0 to 100
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
