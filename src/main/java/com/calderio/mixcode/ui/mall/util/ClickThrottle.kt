/*
 * Turns a View's clicks into an Rx stream that passes only the first click of each 500 ms window
 * and runs the given lambda for it.
 */
package com.calderio.mixcode.ui.mall.util

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 点击防抖
 */
object ClickThrottle {
    val shared = this

    /**
     * 500毫秒内防抖
     */
    fun onThrottledClick(view: View, l: () -> Unit) {
        RxView.clicks(view)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ClickAction(l))
    }

    /**
     * 处理点击事件
     */
    private class ClickAction(private val action: () -> Unit) : Consumer<Any> {

        /**
         * The emitted click value is ignored; only the lambda runs.
         */
        override fun accept(t: Any?) {
            action()
        }
    }

}
