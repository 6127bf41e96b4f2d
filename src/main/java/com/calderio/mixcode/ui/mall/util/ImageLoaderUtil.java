/*
 * Wraps Glide's disk cache for settings-style use. It clears the cache on an IO thread and then
 * shows a toast on the main thread. It measures the cache directory by walking it recursively and
 * formats the byte count as KB, MB, GB or TB. It can also warm the cache for a URL.
 */
package com.calderio.mixcode.ui.mall.util;

import android.content.Context;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;

public class ImageLoaderUtil {

    public static void clearDiskCache() {
        // Glide rejects clearDiskCache on the main thread, so the work runs on Schedulers.io() and
        // only the toast is moved back to the main thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Glide.get(UiUtil.getContext())
                    .clearDiskCache();
            emitter.onNext("清除成功");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> Toast.makeText(UiUtil.getContext(), value, Toast.LENGTH_SHORT)
                        .show());
    }

    public static String getCacheSize(Context context) {
        try {
            // image_manager_disk_cache under cacheDir is Glide's default disk cache location; any
            // exception here yields an empty string instead of a size.
            return getFormatSize(getFolderSize(new File(context.getCacheDir() + "/" + "image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a missing or non-directory path. The loop then throws,
            // and the catch keeps whatever total was gathered so far, so a missing cache counts as
            // 0 bytes and is shown as 0.00KB.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                // 如果下面还有文件
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * Loads url into Glide's caches with no target view, so a later load of the same URL can be
     * served from there.
     */
    public static void preload(String url) {
        Glide.with(UiUtil.getContext())
                .load(url)
                .preload();
    }



    /**
     * 转换文件大小
     *
     * @param fileS
     * @return KB/MB/GB/TB
     */
    private static String getFormatSize(double fileS) {
        // The unit is the largest one in which the value is at least 1, except that anything under
        // 1 MB is shown in KB. Example: 3,145,728 bytes is 3072 KB, which is 3 MB, and 3/1024 GB
        // is below 1, so the result is 3.00MB.
        double kiloByte = fileS / 1024;

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Values of 1 TB and above land here, since there is no larger unit.
        BigDecimal result4 = new BigDecimal(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB";
    }

}
