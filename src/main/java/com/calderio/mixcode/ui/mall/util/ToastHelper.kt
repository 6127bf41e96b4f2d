/*
 * Shows long toasts through ToastBuilder, styled by ToastType, or a short Toast posted to the main
 * thread that first cancels the previous one.
 */
package com.calderio.mixcode.ui.mall.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.calderio.mixcode.utils.ToastBuilder

/**
 * 土司弹出助手
 */
object ToastHelper {
    val shared = this

    private class ShowToastRunnable(private val message:String?):Runnable{
        override fun run(){
            // currentToast is read and written only in these runnables on the main looper, so the
            // cancel and replace steps never overlap.
            if(currentToast == null) {
                currentToast = Toast.makeText(ColorUtils.getContext(), message, Toast.LENGTH_SHORT)
            }else {
                currentToast!!.cancel()
                currentToast = Toast.makeText(ColorUtils.getContext(), message, Toast.LENGTH_SHORT)
            }
            currentToast!!.show()
        }
    }


    fun showLong(msg: String){
        ToastBuilder.showLong(msg)
    }

    /**
     * 在主线程弹出短土司，先取消上一个
     */
    fun postToast(msg: String?){
        // Posting lets any thread call this. A null message is passed on to makeText.
        mainHandler.post(ShowToastRunnable(msg))
    }

    /**
     * 按类型弹出土司
     */
    fun showToast(msg: String, type: ToastType){
        when(type) {
            ToastType.NORMAL-> ToastBuilder.showLong(msg)
            ToastType.WARNING-> ToastBuilder.showLongWarning(msg)
            ToastType.ERROR-> ToastBuilder.showLongError(msg)
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var currentToast: Toast? = null

}
