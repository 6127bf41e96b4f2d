package com.calderio.mixcode.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;

/**
 * 应用入口：保存全局 Context，首次启动时写入默认的服务地址
 */
public class App extends Application {

    private static App instance;

    /**
     * The application context, set in onCreate; code without a screen of its own starts
     * activities and reads resources through it.
     */
    public static Context mContext;

    /**
     * Appended to the "image_service_address" preference to form the upload base URL, so it is
     * empty or a path ending in '/'.
     */
    public static String IMAGE_UPLOAD_VALUE = "";

    /**
     * Put between the "image_service_address" preference and a relative image path to form the
     * URL an image is shown from; empty or a path ending in '/'.
     */
    public static String IMAGE_DEFAULT_VALUE = "";

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        Utils.init(this);
        // The request and file addresses are read from preferences on every request; until the
        // settings screen writes them, the defaults in Constant are used.
        if (StringUtils.isTrimEmpty(PreferencesUtil.getString(Constant.REQUEST_ADDRESS))) {
            PreferencesUtil.putString(Constant.REQUEST_ADDRESS, Constant.REQUEST_ADDRESS_DEFAULT);
        }
        if (StringUtils.isTrimEmpty(PreferencesUtil.getString(Constant.IMAGE_SERVICE_ADDRESS))) {
            PreferencesUtil.putString(Constant.IMAGE_SERVICE_ADDRESS, Constant.IMAGE_SERVICE);
        }
    }
}
