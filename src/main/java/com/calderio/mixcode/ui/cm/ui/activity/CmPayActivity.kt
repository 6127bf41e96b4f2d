/*
 * Confirms and submits a parking fee payment for one car record. The amount, record id, plate and
 * park id come from intent extras, each read lazily on first use. Tapping the pay button opens a
 * confirmation dialog showing the amount, and confirming calls submitPayment. submitPayment
 * creates a pay order and, when the order reports a true status, opens ShowWebActivity on an HTML
 * page built from the returned data. Every other outcome ends in a CmPayErrorDialog.
 */
package com.calderio.mixcode.ui.cm.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle

import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.listener.ConfirmListener
import com.calderio.mixcode.ui.cm.dialog.CmPayErrorDialog
import com.calderio.mixcode.g.model.PayOrderInfo
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.ui.shop.ShowWebActivity
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.UIUtils
import com.calderio.mixcode.utils.showCustomDialog
import com.calderio.mixcode.utils.toStartActivity

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_cm_pay.*

class CmPayActivity : CmBaseActivity() {

    private val receivablefee by lazy {
        intent.getStringExtra("receivablefee")
    }
    private val recordid by lazy { intent.getStringExtra("recordid") }
    private val carNo by lazy { intent.getStringExtra("carNo") }
    // Read from the key "parkId" as a Long; 0 when the extra is absent.
    private val parkid by lazy { intent.getLongExtra("parkId", 0) }


    private fun submitPayment() {

        showLoading()
        val map = HashMap<String, Any>()
        // The amount is sent as the same raw string that initView displays; domainId comes from
        // preferences, not from the intent.
        map["amount"] = receivablefee
        map["parkid"] = parkid
        map["carNo"] = carNo
        map["domainId"] = PreferencesUtil.getString("domainId")
        map["recordid"] = recordid
        ApiClient.getApi(CM_URL).createPayOrder(map)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<PayOrderInfo>>() {
                override fun onResult(obj: BaseModel<PayOrderInfo>) {
                    dismissLoading()
                    if (obj.isSuccess) {

                        // There are two levels of result: isSuccess covers the request itself and
                        // isStatus covers the order. A failed order shows the order's own msg,
                        // while a failed request shows the outer msg.
                        if (obj.obj.isStatus) {
                            // Wrap the returned payment markup in a page for the web view
                            val shareData =
                                "<!DOCTYPE html>\n" +
                                        "<html>\n" +
                                        "<head>\n" +
                                        "    <meta charset=\"utf-8\">\n" +
                                        "    <title>title</title>\n" +
                                        "</head>\n\n" +
                                        "<body>\n" +
                                        "${obj.obj.data}\n" +
                                        "</body>\n" +
                                        "</html>"
                            val bundle =
                                Bundle().also {
                                    // The HTML text itself, not an address, goes under the "url"
                                    // key, with type set to true alongside it for ShowWebActivity.
                                    it.putString("url", shareData)
                                    it.putBoolean("type", true)
                                }
                            toStartActivity(ShowWebActivity::class.java, bundle)
                        } else {

                            showCustomDialog(this@CmPayActivity, CmPayErrorDialog(
                                this@CmPayActivity, obj.obj.msg
                            ))
                        }


                    }else{

                        showCustomDialog(this@CmPayActivity, CmPayErrorDialog(
                            this@CmPayActivity, obj.msg
                        ))

                    }

                }

                override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    throwable.printStackTrace()
                    // Transport or parsing errors show a fixed message instead of any server text.
                    showCustomDialog(this@CmPayActivity, CmPayErrorDialog(
                        this@CmPayActivity, "交费失败，请稍后重试"
                    ))
                }
            })
    }

    override fun initListener() {
        // Nothing is sent until the dialog's confirm callback runs submitPayment.
        cmPayGo.throttleClick {
            UIUtils.showSimpleDialog(this, "确认交费", "交费金额(单位/元)：${receivablefee}", object :
                ConfirmListener {
                override fun onSimpleConfirm() {
                    submitPayment()
                }
            })

        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Renders the amount with a currency sign and unit; the park name line uses the
        // "car_park_def" preference.
        cmPayCount.text = "￥${receivablefee}元"
        cmPayCarPark.text = "${PreferencesUtil.getString("car_park_def")}" + "-停车费"
    }


    override fun getTitleText(): String {
        return "确认缴费金额"
    }


    override fun provideContentViewId(): Int {
        return R.layout.activity_cm_pay
    }


}
