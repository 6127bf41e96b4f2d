package com.calderio.mixcode.ui.mall.util

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * TextView添加删除线属性
 */
fun TextView.strikethrough(){
    // The strikethrough flag is combined with the flags set before, which are kept.
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * 为指定id的TextView添加删除线属性
 */
fun BaseViewHolder.strikethrough(resTv: Int): BaseViewHolder{
    getView<TextView>(resTv).strikethrough()
    // Returns the holder so calls can be chained.
    return this
}

/**
 * 添加点击防抖
 */
fun View.throttleClick(l: () -> Unit){
    ClickThrottle.onThrottledClick(this) { l() }
}
