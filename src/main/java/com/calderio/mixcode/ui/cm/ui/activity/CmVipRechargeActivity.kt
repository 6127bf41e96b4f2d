/*
 * Runs the monthly-rent payment screen: the user picks a car park and a plate, sees the park's
 * rent, chooses a 30, 60 or 90 day option or types a day count, then pays. initListener ends by
 * calling showParkPicker(false), whose callback stores parkId, fills the plate cells and calls
 * getFixedPrice, which sets monthAmt. The pay button reads the option flags, the typed days and
 * monthAmt to build an amount, confirms it, then calls submitPayment. The server reply either
 * opens its HTML in ShowWebActivity or shows an error dialog.
 */
package com.calderio.mixcode.ui.cm.ui.activity

import android.os.Bundle
import android.widget.TextView
import java.util.Locale

import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.g.model.PayOrderInfo
import com.calderio.mixcode.ui.cm.model.CmRuleInfo
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.listener.ConfirmListener
import com.calderio.mixcode.ui.cm.dialog.CmPayErrorDialog
import com.calderio.mixcode.ui.mall.util.ToastHelper
import com.calderio.mixcode.ui.mall.util.ToastType
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.ui.shop.ShowWebActivity
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.UIUtils
import com.calderio.mixcode.utils.afterTextChange
import com.calderio.mixcode.utils.getColorExt
import com.calderio.mixcode.utils.showCustomDialog
import com.calderio.mixcode.utils.toStartActivity
import kotlinx.android.synthetic.main.activity_cm_vip_recharge.*

class CmVipRechargeActivity : CmBaseActivity() {

    //选中月数
    private var isThree = false
    // Only one flag is true after a click on cmVrDayThree or cmVrDaySix. cmVrDayNine toggles
    // isNine, so a second click leaves all three false. In that case the pay button keeps its
    // default of 90 days.
    private var isSix = false
    // isNine starts true, so the 90-day option is selected before any click. This matches
    // getFixedPrice showing the price for three months.
    private var isNine = true

    //车牌号
    private var carNo = ""

    // Zero means no park has been chosen yet. The plate-switch button checks for zero before
    // loading plates.
    private var parkId = 0L

    //月租金额
    private var monthAmt = 0.0


    //计算价格
    private fun calculatePrice(month: Int) {
        // The option buttons pass 1, 2 or 3 months. For example, monthAmt 150.5 with month 3 gives
        // 451.5.
        val m = monthAmt * month
        //计算价格,比较是否有小数点
        if (m.toString().contains(".")) {
            // Locale.US keeps '.' as the separator so the split works. For example, 451.5 formats
            // as "451.50" and shows "451" here.
            cmVrPayCount.text = String.format(Locale.US, "%.2f", m).split(".")[0]
            // The digits after the point go into the separate fraction view, such as "50".
            cmVrPayCountM.text = String.format(Locale.US, "%.2f", m).split(".")[1]
        } else {
            cmVrPayCount.text = m.toString()
        }
    }


    //获取车位月租金
    private fun getFixedPrice() {

        // The request carries the stored domainId and the currently selected parkId.
        val parms = HashMap<String, Any>()
        parms["domainId"] = PreferencesUtil.getString("domainId")
        parms["parkid"] = parkId

        ApiClient.create(CM_URL)
            .queryMonthRule(parms)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<CmRuleInfo>>() {
                public override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    e.printStackTrace()
                    ToastHelper.shared.showToast("获取月租金失败", ToastType.WARNING)
                }

                public override fun onResult(model: BaseModel<CmRuleInfo>) {
                    dismissLoading()
                    if (model.isSuccess) {
                        // Every later price shown or paid is computed from this stored rent. Until
                        // the call succeeds it stays at 0.0.
                        monthAmt = model.obj.monthAmt

                        // After loading, the display always shows the three-month price, whichever
                        // option flag is currently set.
                        calculatePrice(3)


                    } else {
                        ToastHelper.shared.showToast(model.msg, ToastType.WARNING)

                    }
                }
            });


    }


    override fun initListener() {

        // Each option button sets its own flag, clears the other two, restyles all three and shows
        // the price for 1, 2 or 3 months.
        cmVrDayThree.throttleClick {

            isThree = true
            isSix = false
            isNine = false
            setDayOptionStyle(cmVrDayThree, isThree)
            setDayOptionStyle(cmVrDaySix, isSix)
            setDayOptionStyle(cmVrDayNine, isNine)
            calculatePrice(1)

        }

        cmVrDaySix.throttleClick {

            isSix = true
            isThree = false
            isNine = false

            setDayOptionStyle(cmVrDayThree, isThree)
            setDayOptionStyle(cmVrDaySix, isSix)
            setDayOptionStyle(cmVrDayNine, isNine)
            calculatePrice(2)

        }


        cmVrDayNine.throttleClick {

            isThree = false
            isSix = false
            isNine = !isNine
            setDayOptionStyle(cmVrDayThree, isThree)
            setDayOptionStyle(cmVrDaySix, isSix)
            setDayOptionStyle(cmVrDayNine, isNine)
            calculatePrice(3)

        }

        // Plates are looked up per park, so a park must be chosen first.
        cmVrSwitchCarNo.throttleClick {
            //切换车牌号  获取车牌信息
            if (parkId == 0L) {
                ToastHelper.shared.showToast("请选择车场", ToastType.WARNING)
            } else {
                loadCarNumbers(true)

            }

        }


        //添加车场
        cmVrAddCarPark.throttleClick {
            showParkPicker(true)
        }


        //支付
        cmVrPayBtn.throttleClick {
            // The 90 here is the fallback used when no option flag is set.
            var month = 90
            // Typed day counts below 30 stop the payment. An empty field falls through to the
            // option flags.
            if (cmVrDayEt.text.toString().length > 0 && cmVrDayEt.text.toString().toInt() < 30) {

                ToastHelper.shared.showToast("请输入最少三十天", ToastType.WARNING)

                return@throttleClick
            } else {

                if (this.isThree) {
                    month = 30
                } else if (this.isSix) {
                    month = 60
                } else if (this.isNine) {
                    month = 90
                }


            }

            var count = month
            // A typed day count overrides the selected option.
            if (cmVrDayEt.text.toString().length > 0) {
                count = cmVrDayEt.text.toString().toInt()

            }

            // Computes a daily rate of monthAmt/30 times the day count, to two decimals. For
            // example, rent 300 and 45 days gives 10 × 45 = "450.00". The same string is shown in
            // the dialog and sent as the amount.
            val result= String.format("%.2f", monthAmt/30*count)

            UIUtils.showSimpleDialog(this,"确认交费","交费金额(单位/元)："+result,ConfirmListener {

                // The order is submitted only from the dialog's confirm listener.
                submitPayment(result,count)
            })


        }


        //自定义天数
        cmVrDayEt.afterTextChange {
            // The preview updates only for 30 days or more. Shorter entries leave the previous
            // price on screen.
            if (it.length > 0 && it.toInt() >= 30) {
                val price = String.format("%.2f", monthAmt / 30 * it.toInt())
                //比较是否有小数点
                if (price.contains(".")) {
                    cmVrPayCount.text = price.split(".")[0]
                    cmVrPayCountM.text = price.split(".")[1]
                } else {
                    cmVrPayCount.text = price
                }

            }
        }

        // Opens the park picker as soon as the listeners are set.
        showParkPicker(false)
    }


    /**
     * 显示车场选择
     */
    private fun showParkPicker(reset: Boolean) {

        // The reset flag is passed unchanged to getParkList. The callback supplies the chosen
        // park's name and id.
        getParkList(reset) { name, id ->

            cmVrAddCarPark.text = name
            // parkId must be set before loadCarNumbers and getFixedPrice, since both read it.
            parkId = id
            loadCarNumbers(false)

            //同时获取月租金信息
            getFixedPrice()


        }

    }

    /**
     * 显示车牌
     */
    private fun loadCarNumbers(reset: Boolean) {

        //获取车牌num

        getCarList(parkId, reset) { num, _ ->

            carNo = num


            // Eight cells hold one plate character each.
            val views = arrayOf(
                cmVrOne,
                cmVrTwo,
                cmVrThree,
                cmVrFour,
                cmVrFive,
                cmVrSix,
                cmVrSeven,
                cmVrNew
            )
            for ((i, v) in views.withIndex()) {
                // Cells past the plate's end are blanked. A 7-character plate fills cmVrOne
                // through cmVrSeven and empties cmVrNew. Blanked cells keep their previous colour
                // and background.
                if (i >= num.length) {
                    v.text = ""
                    continue
                }
                v.text = num[i].toString()
                v.setTextColor(getColorExt(R.color.theme_one))
                v.setBackgroundResource(R.drawable.sold_border_theme_no_radius)

            }
        }

    }

    //提交支付
    private fun submitPayment(amt:String, dayLimit: Int) {

        // Both the error and result callbacks dismiss this loading indicator.
        showLoading()

        val parms = HashMap<String, Any>()
        parms["amount"] = amt
        parms["parkid"] = parkId
        parms["carNo"] = carNo
        parms["dayLimit"] = dayLimit

        ApiClient.create(CM_URL)
            .createPayOrder(parms).compose(TransformUtils.defaultSchedulers())
            .subscribe(object :BaseSubscriber<BaseModel<PayOrderInfo>>(){
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    e.printStackTrace()
                    showCustomDialog(this@CmVipRechargeActivity, CmPayErrorDialog(
                        this@CmVipRechargeActivity, "交费失败，请稍后重试"
                    ))
                }

                override fun onResult(model: BaseModel<PayOrderInfo>) {
                    dismissLoading()
                    if (model.isSuccess ){

                        // On success, obj.data is wrapped in a minimal HTML page. The whole page
                        // is passed under the "url" key with "type" set to true.
                        if (model.obj.isStatus){
                            val source: String =
                                "<!DOCTYPE html>\n" +
                                        "<html>\n" +
                                        "<head>\n" +
                                        "    <meta charset=\"utf-8\">\n" +
                                        "    <title>title</title>\n" +
                                        "</head>\n" +
                                        "\n" +
                                        "<body>\n" +
                                        model.obj.data+"\n"+
                                        "</body>\n" +
                                        "</html>"

                            val bundle = Bundle()
                            bundle.putString("url", source)
                            bundle.putBoolean("type", true)
                            toStartActivity(ShowWebActivity::class.java,bundle)
                        }else{
                            // A successful response with isStatus false shows the message carried
                            // in obj.
                            showCustomDialog(this@CmVipRechargeActivity, CmPayErrorDialog(this@CmVipRechargeActivity,model.obj.msg))
                        }
                    }else{
                        // A failed response shows the top-level message instead.
                        showCustomDialog(this@CmVipRechargeActivity, CmPayErrorDialog(this@CmVipRechargeActivity,model.msg))
                    }
                }
            })

    }

    //设置选中和未选中样式
    private fun setDayOptionStyle(view: TextView, isSelected: Boolean) {

        // Selected options get white text on the button background. Unselected ones get
        // theme-colour text on the outlined background.
        view.setTextColor(getColorExt(if (isSelected) R.color.white else R.color.theme_one))
        view.setBackgroundResource(if (isSelected) R.drawable.commont_button_style else R.drawable.shape_org_sold)

    }


    override fun getTitleText(): String = "月租充值"

    override fun provideContentViewId(): Int = R.layout.activity_cm_vip_recharge
}
