/*
 * Checks and hides the soft keyboard for an Activity. isSoftInputVisible compares the window's
 * visible frame with the root view's height. hideSoftInput asks the input method service to hide
 * the keyboard, using the focused view's window token and falling back to the decor view.
 * isKeyboardShown and hideKeyboard only forward to those two methods.
 */
package com.calderio.mixcode.ui.mall.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具类
 */
public class KeyboardUtils2 {

    /**
     * 软键盘是否显示: the soft keyboard is taken as shown when it hides more than a quarter of the
     * window's height.
     */
    public static boolean isSoftInputVisible(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int height = decorView.getRootView().getHeight();
        // Example: a root height of 2000 with the visible frame ending at 1200 leaves 800 hidden,
        // which is above 500, so the keyboard counts as shown; a height of 0 counts as not shown.
        return height > 0 && height - visible.bottom > height / 4;
    }

    public static boolean isKeyboardShown(Activity activity) {
        return isSoftInputVisible(activity);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }
}
