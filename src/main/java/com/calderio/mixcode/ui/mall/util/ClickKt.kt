package com.calderio.mixcode.ui.mall.util

import android.view.View

/**
 * 点击事件, with the same 500 ms throttle as throttleClick.
 */
fun View.click(l: () -> Unit) {
    C.c(this) { l() }
}
