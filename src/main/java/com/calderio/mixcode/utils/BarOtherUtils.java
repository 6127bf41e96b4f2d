package com.calderio.mixcode.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏工具类
 */
public class BarOtherUtils {

    /**
     * 修改状态栏文字颜色: dark status bar text and icons when isBlack, light ones otherwise.
     * Android before 6.0 cannot change them, so nothing happens there.
     */
    public static void changeStatusBarTextColor(Activity activity, boolean isBlack) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isBlack) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
