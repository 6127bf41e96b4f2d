/*
 * Sets an EditText's IME action to search and installs a listener that passes the trimmed text to
 * a callback when the action's key event is released.
 */
package com.calderio.mixcode.ui.mall.util

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

/**
 * EditText绑定提交事件
 */
object EditTextSubmit {

    /**
     * 添加Key事件监听器监听回车事件
     */
    fun setOnSubmitListener(editText:EditText, l:(String)->Unit){
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.setOnEditorActionListener(
            SubmitActionListener(
                l,
                editText
            )
        )
    }

    /**
     * 实现回车事件的监听器
     */
    private class SubmitActionListener(
        private val listener: (String) -> Unit,
        private val editText: EditText)
        :TextView.OnEditorActionListener{
        override fun onEditorAction(view:TextView?, actionId:Int, event:KeyEvent?):Boolean{
            // Returning false leaves an IME action that comes without a KeyEvent to the EditText's
            // own handling.
            event ?: return false// 默认屏蔽掉软件盘中的回车事件
            if(event.action == KeyEvent.ACTION_UP) {
                listener.invoke(editText.text.toString().trim())
            }
            // Both down and up events are consumed, so each key press submits once, on release.
            return true
        }
    }
}
