/*
 * Offers two ways to show messages. show keeps a single short Android Toast and cancels the
 * previous one before making the next, so rapid calls replace each other rather than queue. The
 * toast overloads pass long messages to ToastBuilder and pick normal, warning or error styling by
 * ToastType.
 */
package com.calderio.mixcode.ui.mall.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.calderio.mixcode.utils.ToastBuilder

object ToastKtUtil {
    private var toast: Toast? = null
    val handler: Handler = Handler(Looper.getMainLooper())

    fun show(text: String) {
        // Posting to the main-looper handler lets background threads call show, because the Toast
        // is created and shown on the main thread.
        handler.post(Runnable {
            if (toast == null) {
                toast = Toast.makeText(UiUtil.getContext(), text, Toast.LENGTH_SHORT)
            } else {
                toast!!.cancel()
                toast = Toast.makeText(UiUtil.getContext(), text, Toast.LENGTH_SHORT)
            }
            toast!!.show()
        })
    }

    fun cancel() {
        toast?.cancel()
    }



    //跟统一的toast设置统一
    fun toast(msg: String) {
        ToastBuilder.showLong(msg)

    }

    fun toast(msg: Int) {
        ToastBuilder.showLong(msg)
    }

    fun toast(msg: Int, type: ToastType) {
        when (type) {
            ToastType.NORMAL -> ToastBuilder.showLong(msg)
            ToastType.WARNING -> ToastBuilder.showLongWarning(msg)
            ToastType.ERROR -> ToastBuilder.showLongError(msg)
        }
    }
    fun toast(msg: String, type: ToastType) {
        when (type) {
            ToastType.NORMAL -> ToastBuilder.showLong(msg)
            ToastType.WARNING -> ToastBuilder.showLongWarning(msg)
            ToastType.ERROR -> ToastBuilder.showLongError(msg)
        }
    }

}
