/*
 * Lets the user cancel an order by picking a reason from a fixed list and adding an optional note,
 * then sends both with the order id through MallApi.cancelOrder. The order id and code arrive as
 * intent extras. Success shows a toast and closes the screen, while a failure leaves the screen
 * open for another attempt.
 */
package com.calderio.mixcode.ui.mall.activity

import android.os.Bundle
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.handler.TextValueHolder
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.UIUtils
import kotlinx.android.synthetic.main.activity_cancel_order.*

class CancelOrderActivity : BaseActivityNew() {

    // Defaults to 0 when the "orderId" extra is missing, and submitCancel refuses to send a
    // request in that case.
    private var orderId = 0
    // The picker returns an index into this list, and the chosen string is written into
    // tv_gover_qyxz as the reason to submit.
    val cancelReasons = listOf("我不想买了", "信息填写错误重新拍", "卖家缺货", "其他原因")

    override fun getTitleText() = "取消订单"

    override fun provideContentViewId() = R.layout.activity_cancel_order

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        orderId = intent.getIntExtra("orderId", 0)
        val orderCode = intent.getStringExtra("orderCode")
        orderNumberTv.text = orderCode

        tv_gover_qyxz.throttleClick {
            UIUtils.showOptions1Picker(this@CancelOrderActivity, cancelReasons) { option1, _, _, _ ->
                tv_gover_qyxz.text = cancelReasons[option1]
            }
        }

        sureTv.throttleClick {
            submitCancel()
        }
    }

    private fun submitCancel() {
        // The reason is checked before the order id, so a missing reason is reported first even
        // when the id is also 0.
        if (tv_gover_qyxz.text.isEmpty()){
            ToastBuilder.showShortWarning("请选择取消原因")
            return
        }
        // The request carries the order id as value, the trimmed reason through acceptLabel and
        // the trimmed note through acceptString; an empty note is still sent as an empty string.
        val req = TextValueHolder().apply {
            value = orderId
            acceptLabel(tv_gover_qyxz.text.toString().trim())
            acceptString(et_bz.text.toString().trim())
        }

        if (req.value == 0){
            ToastBuilder.showShortWarning("获取订单ID异常")
            return
        }

        showLoading()
        ApiClient.getInstance().create(MallApi::class.java).cancelOrder(req)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        e.printStackTrace()
                    }

                    // Any result that reaches onResult is treated as success, without checking the
                    // model, so the toast shows and the screen closes.
                    override fun onResult(model: BaseModel<Any>) {
                        dismissLoading()
                        ToastBuilder.showShort("订单取消成功")
                        finish()
                    }
                })
    }
}
