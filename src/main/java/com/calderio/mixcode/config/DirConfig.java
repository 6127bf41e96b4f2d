/*
 * Defines storage path constants: a relative Pictures segment for saved images and two absolute
 * HTTP cache directories under external storage.
 */
package com.calderio.mixcode.config;

import android.os.Environment;

import java.io.File;

/**
 * description：保存路径配置
 */
public class DirConfig {

    /**
     * image 保存路径
     */
    public static final String IMAGE_SAVE_PATH = File.separator + "Pictures" + File.separator;

    /**
     * Http cache 保存路径
     */
    public static final String HTTP_CACHE = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/QjHttpCache";

    /**
     * A second cache directory kept apart from HTTP_CACHE; both absolute paths are built once,
     * when the class is first loaded.
     */
    public static final String HTTP_CACHE_STATIC = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/QjApiHttpCache";
}
