/*
 * Toolbar click handler that only posts a fixed toast through ToastHelper.
 */
package com.calderio.mixcode.ui.mall.activity

import android.view.View
import com.calderio.mixcode.ui.mall.util.ToastHelper

internal object LogClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastHelper.postToast("Hellow Word!")
    }
}
