/*
 * Holds storage path constants, built once in a static initializer when the class loads.
 */
package com.calderio.mixcode.config;

import android.os.Environment;

import java.io.File;

/**
 * 资源、缓存路径信息
 */
public class StoragePaths {
    //图片资源
    public static final String picturesPath;

    static {
        //网络缓存
        String httpCachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/QjHttpCache";
        //接口缓存
        String apiHttpCachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/QjApiHttpCache";
        // Has a separator on both sides, "/Pictures/" on Android, so it can sit between a base
        // directory and a file name.
        picturesPath = File.separator + Environment.DIRECTORY_PICTURES + File.separator;
    }
}
