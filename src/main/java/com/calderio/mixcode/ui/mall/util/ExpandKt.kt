/*
 * Extension helpers that keep BaseViewHolder calls chainable, since each returns the same holder
 * after acting on one child view; click wiring goes through View.c, which hands the listener to
 * C.c.
 */
package com.calderio.mixcode.ui.mall.util

import android.graphics.Paint
import android.support.annotation.IdRes
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 扩展类
 */

fun BaseViewHolder.strikethroughItem(resTv: Int): BaseViewHolder {
    getView<TextView>(resTv).strikethrough();
    return this
}

fun BaseViewHolder.setClickListener(@IdRes resId: Int, l: () -> Unit): BaseViewHolder {
    val view = getView<View>(resId);
    view.c { l() }
    return this
}

fun View.c(l: () -> Unit) {
    C.c(this) { l() }
}
