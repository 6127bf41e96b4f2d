package com.calderio.mixcode.ui.mall.util

import android.view.View

/**
 * 点击事件: the click goes through ClickThrottle, so taps within 500 ms of the last one are
 * dropped.
 */
object C {

    fun c(view: View, l: () -> Unit) {
        ClickThrottle.onThrottledClick(view, l)
    }
}
