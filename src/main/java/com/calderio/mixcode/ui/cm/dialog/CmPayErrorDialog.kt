/*
 * Shows a centered popup with the failure message after a fixed prefix. The submit button
 * dismisses the popup and then runs the caller's callback, while the close icon only dismisses it
 * and never calls back.
 */
package com.calderio.mixcode.ui.cm.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.widget.TextView
import com.calderio.crcode.R as CrcodeR
import com.calderio.mixcode.R
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class CmPayErrorDialog(context: Context,
                       private var msg: String = "未查询到车辆的信息",
                       val callback:() -> Unit = {}) :CenterPopupView(context) {
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.cmPedMsg).text = "操作失败：$msg"
        findViewById<TextView>(R.id.cmPedSubmit).throttleClick {
            dismiss()

            // Called after dismiss(), so whatever the callback opens appears while this popup is
            // already closing.
            callback()
        }
        findViewById<AppCompatImageView>(R.id.cmPedEsc).throttleClick {
            dismiss()
        }
    }
    override fun getImplLayoutId(): Int = CrcodeR.layout.dialog_cm_pay_errer_dialog

}
