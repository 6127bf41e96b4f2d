package com.calderio.mixcode.ui.mall.util;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

/**
 * 缓存: Serializable objects kept under a key, one file each in the app's cache folder "ACache".
 */
public class ACache {

    private static ACache instance;

    private final File dir;

    private ACache(Context context) {
        dir = new File(context.getCacheDir(), "ACache");
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void put(String key, Serializable value) {
        DiskCache.CacheFiles.write(dir, key, value);
    }

    /**
     * The object kept under key, or null when there is none or it can't be read.
     */
    public synchronized Object getAsObject(String key) {
        return DiskCache.CacheFiles.read(dir, key);
    }

    public synchronized void remove(String key) {
        DiskCache.CacheFiles.delete(dir, key);
    }
}
