package com.calderio.mixcode.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 界面前后台记录: BaseActivity reports each pause and resume here, so the module knows which
 * screen was paused last and whether one is paused now.
 */
public class AtyModule {

    private static AtyModule instance;

    private WeakReference<Activity> pausedActivity;

    public static synchronized AtyModule getinstance() {
        if (instance == null) {
            instance = new AtyModule();
        }
        return instance;
    }

    public void onPause(Activity activity) {
        pausedActivity = new WeakReference<>(activity);
    }

    public void onResume() {
        pausedActivity = null;
    }
}
