/*
 * Shows the details of one order, passed in as a BuyNowBean, and offers the next step that fits
 * the order's status code. onCreate fills the views and hides the time rows the order lacks. It
 * starts at most one countdown and wires both bottom buttons by status, to cancel, pay (CommonApi
 * hands the result to payCallback), confirm receipt (confirmReceive) or review. The running timer
 * is kept in countDownTimer so that onDestroy can cancel it; each nested timer writes the
 * remaining time into the activity's timeLabel and timeTv once per second.
 */
package com.calderio.mixcode.ui.mall.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.handler.TextValueHolder
import com.calderio.mixcode.pay.PayHelper
import com.calderio.mixcode.pay.PayResult
import com.calderio.mixcode.ui.mall.adapter.OrderSureGoodAdapter
import com.calderio.mixcode.ui.mall.bean.BuyNowBean
import com.calderio.mixcode.ui.mall.bean.MyShopCarDetailsBean
import com.calderio.mixcode.ui.mall.bean.PayParaBean
import com.calderio.mixcode.ui.mall.bean.PayResultBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.util.ColorUtils
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.GsonUtils
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.UIUtils
import kotlinx.android.synthetic.main.activity_orderdetail2.*

class OrderDetailActivity : BaseActivityNew() {


    // Created with the activity and attached to recycler in onCreate; it receives orderItems only
    // when the order has items.
    private val adapter = OrderSureGoodAdapter()

    // Set once in onCreate from the Intent; the click handlers read it again with !! when they
    // run.
    private var orderBean: BuyNowBean? = null

    // Reused list that is cleared and then refilled, so the adapter never shows copies left over
    // from an earlier fill.
    private val orderItems = arrayListOf<MyShopCarDetailsBean>()

    // Holds whichever countdown was started, or null when the status needs none, so onDestroy can
    // stop ticks that would otherwise write to views after destruction.
    private var countDownTimer: CountDownTimer? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping a goods row opens GooddetailAc with that row's skuId under "id".
        recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            val intent = Intent(this, GooddetailAc::class.java)
            intent.putExtra("id", bean!!.skuId)
            startActivity(intent)
        }
        // Precondition: the launching Intent must carry a BuyNowBean under "bean"; if it does not,
        // this cast throws before any view is filled.
        orderBean = intent.getSerializableExtra("bean") as BuyNowBean

        orderBean?.let {
            orderStatusTv.text = it.orderStatusDesc
            orderNumberTv.text = it.orderCode
            orderXdTime.text = it.createTime
            // Missing times become empty text here, and the null checks below then hide the whole
            // row. The text is set first and the row hidden afterwards.
            orderFkTime.text = it.payTime ?: ""
            orderFhTime.text = it.sendTime ?: ""
            orderShTime.text = it.receiveTime ?: ""
            orderCancelTime.text = it.cancelTime ?: ""
            orderFinishTime.text = it.finishTime ?: ""

            if (it.createTime == null) {
                xdTimeLayout.visibility = View.GONE
            }

            if (it.payTime == null) {
                fkTimeLayout.visibility = View.GONE
            }

            if (it.sendTime == null) {
                fhTimeLayout.visibility = View.GONE
            }

            if (it.receiveTime == null) {
                receiveTimeLayout.visibility = View.GONE
            }

            if (it.cancelTime == null) {
                cancelTimeLayout.visibility = View.GONE
            }

            if (it.finishTime == null) {
                finishTimeLayout.visibility = View.GONE
            }

            // Status 1 with a non-zero overTimestamp counts down to the payment deadline. Math.abs
            // makes the sign irrelevant: -90061000 and 90061000 both run 90061000 ms and first
            // show 1天1小时1分1秒.
            if (it.status == 1 && Math.abs(it.overTimestamp) > 0) {
                timeLayout.visibility = View.VISIBLE
                val overTime = Math.abs(it.overTimestamp)
                val payCountDown = PayCountDown(it, overTime, 1000, this@OrderDetailActivity)
                payCountDown.start()
                countDownTimer = payCountDown
            } else if (it.status == 3 && Math.abs(it.autoReceiveTimeStamp) > 0) {
                timeLayout.visibility = View.VISIBLE
                val overTime = Math.abs(it.autoReceiveTimeStamp)
                val receiveCountDown = ReceiveCountDown(it, overTime, 1000, this@OrderDetailActivity)
                receiveCountDown.start()
                countDownTimer = receiveCountDown
            } else {
                // INVISIBLE rather than GONE, so the countdown area keeps its layout space when no
                // timer runs.
                timeLayout.visibility = View.INVISIBLE
            }

            // Address parts are joined with no separator, in the order province, city, county,
            // street, then detail address.
            addressTv.text = "${it.province}${it.city}${it.county}${it.street}${it.address}"
            phoneTv.text = it.phone
            nameTv.text = it.contact
            numberAllTv.text = "小计（共${it.skuNum}件）"
            priceTv.text = "¥" + ColorUtils.formatMoney(it.money)
            priceMall.text = "¥" + ColorUtils.formatMoney(it.money)

            // A null or empty note, like a null or empty invoice description below, shows the
            // placeholder 无 instead of a blank field.
            editBeizhu.setText(if (it.note.isNullOrEmpty()) {
                "无"
            } else it.note)
            invoiceEt.setText(if (it.billTypeDesc.isNullOrEmpty()) {
                "无"
            } else it.billTypeDesc)

            // An order with no items leaves the adapter's data untouched. Otherwise each item is
            // copied field by field into the bean type OrderSureGoodAdapter displays.
            if (it.orderItems.isNotEmpty()) {
                orderItems.clear()
                it.orderItems.forEach { item ->
                    val bean = MyShopCarDetailsBean()
                    bean.skuId = item.skuId
                    bean.skuAlias = item.skuAlias
                    bean.skuName = item.skuName
                    bean.price = item.price
                    bean.oldPrice = item.oldPrice
                    bean.imgUrl = item.imgUrl
                    bean.num = item.num
                    bean.spuName = item.spuName
                    orderItems.add(bean)
                }

                adapter.setNewData(orderItems)
            }

            // Chooses the bottom bar. Status 1 keeps both buttons, with the confirm button
            // labelled for payment. Statuses 3 and 4 keep only the confirm button. Status 2 and
            // any unknown code hide the whole bar, so its click handlers cannot fire.
            when (it.status) {
                1 -> {
                    sureBtn.text = "确认付款"
                }
                2 -> {
                    bottomView.visibility = View.GONE
                }
                3 -> {
                    sureBtn.text = "确认收货"
                    cancelBtn.visibility = View.GONE
                }
                4 -> {
                    sureBtn.text = "评价"
                    cancelBtn.visibility = View.GONE
                }
                else -> {
                    bottomView.visibility = View.GONE
                }
            }

            // Cancelling hands the order id and code to CancelOrderActivity and closes this
            // screen.
            cancelBtn.throttleClick {
                val intent = Intent(this, CancelOrderActivity::class.java)
                intent.putExtra("orderId", it.id)
                intent.putExtra("orderCode", it.orderCode)
                startActivity(intent)
                finish()
            }

            // Acts on the status captured in onCreate. Status 1 loads pay channels for the order's
            // money and code, with payCallback receiving the result. Status 3 asks for
            // confirmation before calling the receive API. Status 4 passes the whole bean to
            // ReleaseEvaluationActivity and closes this screen.
            sureBtn.throttleClick {
                when (it.status) {
                    1 -> {
                        val monery = orderBean!!.money
                        CommonApi.loadPayChannels(this@OrderDetailActivity, monery, orderBean!!.orderCode, payCallback)
                    }
                    3 -> {
                        UIUtils.showXPopupDef(this@OrderDetailActivity, "提示", "请确认您已收到商品") {
                            confirmReceive(it.id)
                        }
                    }
                    4 -> {
                        val intent = Intent(this@OrderDetailActivity, ReleaseEvaluationActivity::class.java)
                        intent.putExtra("bean", it)
                        startActivity(intent)
                        finish()
                    }
                }


            }

        }
    }

    // Sends the order id, wrapped in a TextValueHolder, to MallApi.receiveOrder on the default
    // schedulers. Both outcomes dismiss the loading view that was shown before the call.
    private fun confirmReceive(orderId: Int) {
        val valueHolder = TextValueHolder()
        valueHolder.value = orderId
        showLoading()
        ApiClient.getInstance().create(MallApi::class.java).receiveOrder(valueHolder)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                    // On failure the screen stays open and only the stack trace is printed; the
                    // user sees no message.
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        e.printStackTrace()
                    }

                    // On success a toast is shown and the screen closes.
                    override fun onResult(bean: BaseModel<Any>) {
                        dismissLoading()
                        ToastBuilder.showShort("确认收货成功")
                        finish()
                    }


                })
    }

    // Counts down to the payment deadline, relabelling the timer area as remaining payment time on
    // every tick.
    class PayCountDown(bean: BuyNowBean, millisInFuture: Long, countDownInterval: Long,
                       private val activity: OrderDetailActivity) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {

        }

        /**
         * Splits the remaining milliseconds into whole days, hours, minutes and seconds,
         * subtracting each unit before deriving the next, so leftover milliseconds under one
         * second are dropped.
         */
        override fun onTick(millis: Long) {
            val day = millis / (60 * 60 * 24 * 1000)
            var millis1 = millis - day * (60 * 60 * 24 * 1000)

            val hour = millis1 / (60 * 60 * 1000)
            millis1 -= hour * (60 * 60 * 1000)

            val minute = millis1 / (60 * 1000)
            millis1 -= minute * (60 * 1000)

            val second = millis1 / 1000

            activity.timeLabel.text = "剩余付款时间："
            activity.timeTv.text = "${day}天${hour}小时${minute}分${second}秒"

        }

    }

    // Same arithmetic as PayCountDown, but the label names the automatic-receipt time.
    class ReceiveCountDown(bean: BuyNowBean, millisInFuture: Long, countDownInterval: Long,
                           private val activity: OrderDetailActivity) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {

        }

        override fun onTick(millis: Long) {
            val day = millis / (60 * 60 * 24 * 1000)
            var millis1 = millis - day * (60 * 60 * 24 * 1000)

            val hour = millis1 / (60 * 60 * 1000)
            millis1 -= hour * (60 * 60 * 1000)

            val minute = millis1 / (60 * 1000)
            millis1 -= minute * (60 * 1000)

            val second = millis1 / 1000

            activity.timeLabel.text = "自动收货时间："
            activity.timeTv.text = "${day}天${hour}小时${minute}分${second}秒"

        }

    }

    // Created during construction, before onCreate runs, so it already exists when the pay button
    // is clicked.
    private val payCallback = object : CommonApi.PayCallback {
        override fun onPaySuccess(type: String?, bean: PayResultBean?) {
            // Stays empty unless data is present and type starts with "10". A failed JSON parse is
            // logged and also leaves it empty, and that empty value is still passed to
            // PayHelper.pay.
            var zfbData = ""
            if (bean!!.data != null && type!!.startsWith("10")) {
                try {
                    val zfbBean = GsonUtils.gsonBuilder.create().fromJson(bean.data, PayParaBean::class.java)
                    zfbData = zfbBean.zfb_data_package
                } catch (e: Exception) {
                    Log.e("PBPB 支付参数解析错误   ", e.toString())
                }
            }

            // Only the exact type "10" goes to PayHelper. Every other type, including longer ones
            // starting with "10" whose data was parsed, only logs and shows a warning.
            when (type) {
                "10" -> {
                    PayHelper.pay(this@OrderDetailActivity, zfbData, object : PayHelper.PayCallback {
                        override fun onPayResult(result: PayResult) {
                            // Each listed code shows its own message and returns, and only "9000"
                            // closes the screen. A status that StringUtils.isTrimEmpty accepts, or any unlisted code,
                            // reaches the warning at the end.
                            if (!StringUtils.isTrimEmpty(result.resultStatus)) {
                                if ("9000" == result.resultStatus) {
                                    ToastBuilder.showShort("支付成功!")
                                    finish()
                                    return
                                } else if ("8000" == result.resultStatus) {
                                    UIUtils.showXPopupNoCancel(this@OrderDetailActivity, "提示", "正在处理中,请勿重复提交!")
                                    return
                                } else if ("4000" == result.resultStatus) {
                                    UIUtils.showXPopupNoCancel(this@OrderDetailActivity, "提示", "订单支付失败: ${result.memo}")
                                    return
                                } else if ("5000" == result.resultStatus) {
                                    UIUtils.showXPopupNoCancel(this@OrderDetailActivity, "提示", "重复请求")
                                    return
                                } else if ("6001" == result.resultStatus) {
                                    UIUtils.showXPopupNoCancel(this@OrderDetailActivity, "提示", "用户中途取消")
                                    return
                                } else if ("6002" == result.resultStatus) {
                                    UIUtils.showXPopupNoCancel(this@OrderDetailActivity, "提示", "网络连接出错")
                                    return
                                }
                            }
                            ToastBuilder.showShortWarning("支付异常，请稍后重试")
                        }
                    })
                }
                else -> {
                    Log.e("PBPB", "支付类型： $type 结果：" + zfbData)
                    ToastBuilder.showShortWarning("支付异常，请稍后重试")
                }
            }

        }

        // Cancelling the channel choice only logs; the screen and order state are unchanged.
        override fun onPayCancel() {
            Log.e("PBPB", "取消付款")
        }

    }

    // The timer is cancelled before super.onDestroy, so no tick runs against a destroyed activity.
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    // Fixed title text returned to the base class.
    override fun getTitleText(): String {
        return "订单详情"
    }

    // Layout inflated for this screen, which provides the synthetic views used throughout.
    override fun provideContentViewId(): Int {
        return R.layout.activity_orderdetail2
    }

}
