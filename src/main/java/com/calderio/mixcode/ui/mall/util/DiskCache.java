package com.calderio.mixcode.ui.mall.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 磁盘缓存: Serializable objects kept under a key, one file each in the app's cache folder
 * "DiskCache".
 */
public class DiskCache {

    private static DiskCache instance;

    private final File dir;

    private DiskCache(Context context) {
        dir = new File(context.getCacheDir(), "DiskCache");
    }

    public static synchronized DiskCache get(Context context) {
        if (instance == null) {
            instance = new DiskCache(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void put(String key, Serializable value) {
        CacheFiles.write(dir, key, value);
    }

    /**
     * The object kept under key, or null when there is none or it can't be read.
     */
    public synchronized Object getObject(String key) {
        return CacheFiles.read(dir, key);
    }

    public synchronized void remove(String key) {
        CacheFiles.delete(dir, key);
    }

    /**
     * The file work shared with ACache: each key is one file named by the key's hash.
     */
    static class CacheFiles {

        static File fileOf(File dir, String key) {
            return new File(dir, String.valueOf(key.hashCode()));
        }

        static void write(File dir, String key, Serializable value) {
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(dir, key)))) {
                out.writeObject(value);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        static Object read(File dir, String key) {
            File file = fileOf(dir, key);
            if (!file.exists()) {
                return null;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }

        static void delete(File dir, String key) {
            File file = fileOf(dir, key);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
