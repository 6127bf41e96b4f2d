/*
 * Every public method goes through show, differing only in duration and whether a context is
 * passed. The int overloads look the message up in the application's resources first, so an
 * unknown id throws before anything is shown. The Handler is bound to the main Looper when the
 * class loads, so it can be used from any thread.
 */
package com.calderio.mixcode.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

import com.calderio.mixcode.base.App;

/**
 * 统一的土司: platform Toasts, short or long. Warning, error and plain messages look the same; the
 * Tip variants show on the given screen. A call off the main thread is moved onto it, and an empty
 * message shows nothing.
 */
public class ToastBuilder {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(null, msg, Toast.LENGTH_SHORT);
    }

    public static void showShortWarning(String msg) {
        show(null, msg, Toast.LENGTH_SHORT);
    }

    public static void showShortError(String msg) {
        show(null, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(null, msg, Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes int msgId) {
        showLong(App.getInstance().getString(msgId));
    }

    public static void showLongWarning(String msg) {
        show(null, msg, Toast.LENGTH_LONG);
    }

    public static void showLongWarning(@StringRes int msgId) {
        showLongWarning(App.getInstance().getString(msgId));
    }

    public static void showLongError(String msg) {
        show(null, msg, Toast.LENGTH_LONG);
    }

    public static void showLongError(@StringRes int msgId) {
        showLongError(App.getInstance().getString(msgId));
    }

    public static void showWarnTip(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showSuccessTip(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showErrorTip(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Methods without a context show the toast on the application context.
        final Context target = context != null ? context : App.getInstance();
        Runnable toast = () -> Toast.makeText(target, msg, duration).show();
        // On a thread with no Looper, myLooper is null, so the toast is posted as well.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            // The posted toast shows later, after this method has returned.
            MAIN_HANDLER.post(toast);
        }
    }
}
