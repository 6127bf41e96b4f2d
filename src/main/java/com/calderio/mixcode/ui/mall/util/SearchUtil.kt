package com.calderio.mixcode.ui.mall.util

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.widget.EditText

object SearchUtil {
    /**
     * 搜索框的搜索
     */
    fun search(editText:EditText,l: (view: String) -> Unit){
        editText.imeOptions = IME_ACTION_SEARCH
        // Only an ACTION_UP key event calls back, so one key press fires once. A null event calls
        // back only for the search action.
        editText.setOnEditorActionListener{ _, actionId, event ->
            event?.let {
                if (it.action == KeyEvent.ACTION_UP){
                    l(editText.text.toString().trim())
                }
                true
            } ?: (actionId == IME_ACTION_SEARCH).also { if (it) l(editText.text.toString().trim()) }
        }
    }

}
