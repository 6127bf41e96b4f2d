/*
 * Shows a confirm-order screen for cart items passed in the intent, asks the server for their
 * total, then submits the order and hands the returned amount and order code to a payment flow.
 * onCreate fills the goods list and starts loadPrices. Submission is allowed only after that price
 * request succeeds and sets priceLoaded. The address comes from AppState (default before selected)
 * or from MyAddressActivity, and invoice choices come back from InvoiceActivity through
 * onActivityResult. submitOrder packs items, address, invoice and remark into a
 * MultiTypeListReceiver, and payCallback then routes type "10" to PayHelper and every other type
 * straight to MyOrderActivity.
 */
package com.calderio.mixcode.ui.mall.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.calderio.mixcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.config.AppState
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.handler.IntValueHolder
import com.calderio.mixcode.handler.MultiTypeListReceiver
import com.calderio.mixcode.pay.PayHelper
import com.calderio.mixcode.pay.PayResult
import com.calderio.mixcode.ui.mall.adapter.OrderSureGoodAdapter
import com.calderio.mixcode.ui.mall.bean.AddressBean
import com.calderio.mixcode.ui.mall.bean.BuyNowBean
import com.calderio.mixcode.ui.mall.bean.InvoiceParam
import com.calderio.mixcode.ui.mall.bean.MyShopCarDetailsBean
import com.calderio.mixcode.ui.mall.bean.PayParaBean
import com.calderio.mixcode.ui.mall.bean.PayResultBean
import com.calderio.mixcode.ui.mall.bean.SuborderBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.util.ColorUtils
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.GsonUtils
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.UIUtils
import com.lxj.xpopup.interfaces.OnConfirmListener

class SureOrderActivity : BaseActivityNew() {


    /**
     * Cart items from the "beans" extra. When the extra is missing this stays null, no price
     * request is made and submit never becomes possible.
     */
    private var beans: ArrayList<MyShopCarDetailsBean>? = null

    /**
     * Sum of item quantities, added up in loadPrices; e.g. items with num 2 and 3 give 5, shown as
     * "共5件".
     */
    private var totalCount = 0

    /**
     * Order source from the "os" extra, 0 when absent; it is sent to the server as the receiver's
     * index.
     */
    private var orderSource = 0

    /**
     * Set only by a successful loadPrices response; the submit button checks it before calling
     * submitOrder.
     */
    private  var priceLoaded = false

    private var totalPrice :String ? = null

    private val adapter = OrderSureGoodAdapter()

    /**
     * Request codes that tell the two result screens apart in onActivityResult.
     */
    private val addressRequestCode = 1002

    private val invoiceRequestCode = 1003

    /**
     * Current invoice choice. onCreate sets the no-invoice default, and each InvoiceActivity
     * result replaces the whole object.
     */
    private var invoicePara = InvoiceParam()

    override fun getTitleText() = "确认订单"

    override fun provideContentViewId() = com.calderio.crcode.R.layout.activity_sureorder


    /**
     * Only RESULT_OK with data counts, so a cancelled pick keeps the previous address and invoice.
     * A picked address is only displayed here; submitOrder takes its address from AppState, not
     * from this extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == addressRequestCode && data != null) {
                showAddress(data.getSerializableExtra("ads") as AddressBean)
            } else if (requestCode == invoiceRequestCode && data != null) {
                invoicePara = data.getSerializableExtra("para") as InvoiceParam
                findViewById<EditText>(R.id.invoiceEt).setText(invoicePara.desc)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default invoice: id "1" with empty title and number, which submitOrder treats as no
        // invoice.
        invoicePara.id = "1"

        invoicePara.desc = "不需要开票"
        invoicePara.taitou = ""
        invoicePara.sbh = ""



        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        beans = intent.getParcelableArrayListExtra<MyShopCarDetailsBean>("beans")
        orderSource = intent.getIntExtra("os", 0)
        beans?.let {
            adapter.setNewData(it)
            loadPrices(it)
            // The address picker is opened with the first item's domainId; this click handler is
            // only set when beans exist.
            findViewById<RelativeLayout>(R.id.addressLayout).throttleClick {
                startActivityForResult(Intent(this@SureOrderActivity, MyAddressActivity::class.java).putExtra("isOrder", true ).putExtra("domainId",it[0].domainId), addressRequestCode)
            }

        }
        // The display follows the same priority submitOrder uses; with neither address set, the
        // name row is hidden and a prompt is shown instead.
        if (AppState.defaultAddress != null) {
            showAddress(AppState.defaultAddress!!)
        } else if (AppState.selectedAddress != null) {
            showAddress(AppState.selectedAddress!!)
        } else {
            findViewById<LinearLayout>(R.id.addressNameLayout).visibility = View.GONE
            findViewById<TextView>(R.id.addressTv).text = "请选择默认收货地址"
        }
        titleToolbar?.run {
            setRightTitleDrawable(com.calderio.crcode.R.drawable.icon_msg)
            setRightTitleClickListener {
            }
        }
        // Tapping the invoice field opens InvoiceActivity with the current choice, whose result
        // comes back through onActivityResult.
        findViewById<EditText>(R.id.invoiceEt).throttleClick {
            startActivityForResult(Intent(this,InvoiceActivity::class.java).putExtra("para",invoicePara),invoiceRequestCode)
        }
        findViewById<TextView>(R.id.submitOrder).throttleClick {
            // beans!! holds here because priceLoaded is only set by loadPrices, which runs only
            // inside the non-null beans branch.
            if(priceLoaded)
            submitOrder(beans!!)
            else ToastBuilder.showShortError("结算信息未成功加载")
        }
    }

    /**
     * Fails early with a toast when AppState has no address; otherwise it shows a loading dialog,
     * builds the request and posts it.
     */
    private fun submitOrder(beans: ArrayList<MyShopCarDetailsBean>) {
        val address = AppState.defaultAddress ?: AppState.selectedAddress
        if (address == null) {
            ToastBuilder.showShortError("请选择收货地址")
            return
        }
        showLoading("提交订单")
        // Each item becomes a holder with skuId as level and quantity as value. Unlike loadPrices,
        // no per-item domainId is sent; the domain goes once, taken from the first item.
        val params = ArrayList<IntValueHolder>()
        beans.forEach {
            val pp = IntValueHolder()
            pp.acceptLevel(it.skuId)
            pp.value = it.num
            params.add(pp)
        }
        val receiver = MultiTypeListReceiver()
        receiver.acceptItems(params)
        receiver.acceptIndex(orderSource)
        // Same priority as the display in onCreate: defaultAddress wins over selectedAddress.
        receiver.acceptString(address.id.toString())
        receiver.acceptLevel(beans[0].domainId)

        // invoicePara.id must hold an integer string, since Integer.parseInt throws on anything
        // else; onCreate sets "1" and InvoiceActivity results replace it.
        receiver.acceptCount(  Integer.parseInt(invoicePara.id))

        // The remark is sent trimmed, so an all-space remark goes as an empty string.
        val beizhu = findViewById<EditText>(R.id.editBeizhu).text.toString()
        receiver.acceptName(beizhu.trim())

        receiver.acceptTitle("APP")

        // id "1" is the default "no invoice" choice; other choices also send title and number
        if (invoicePara.id != "1") {
            receiver.acceptString(invoicePara.taitou)              //发票抬头
            receiver.acceptLabel(invoicePara.sbh)
        }


        // On success with a non-null obj, payMoney and orderCode go to loadPayChannels together
        // with payCallback. A null obj only closes the loading dialog and leaves the user on this
        // screen.
        ApiClient.getRetrofit().create(MallApi::class.java).submitOrder(receiver)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<SuborderBean>>() {
                    // Errors only close the loading dialog and print the trace; nothing is shown
                    // to the user.
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        e.printStackTrace()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onResult(t: BaseModel<SuborderBean>) {
                        dismissLoading()

                        if (t.obj != null) {
                            CommonApi.loadPayChannels(  this@SureOrderActivity,(t.obj as SuborderBean).payMoney,(t.obj as SuborderBean).orderCode,payCallback             )
                        }
                    }
                })
    }


    /**
     * Joins province, city, county, street and address with no separators into one line.
     */
    private fun showAddress(address: AddressBean) {
        findViewById<LinearLayout>(R.id.addressNameLayout).visibility = View.VISIBLE

        findViewById<TextView>(R.id.addressTv).text = "${address.province}${address.city}${address.county}${address.street}${address.address}"
        findViewById<TextView>(R.id.nameTv).text = address.contacts
        findViewById<TextView>(R.id.phoneTv).text = address.phone
    }


    /**
     * Sends each item's skuId, domainId and quantity to createOrder to get the total, counting
     * quantities on the way.
     */
    private fun loadPrices(beans: ArrayList<MyShopCarDetailsBean>) {
        val params = ArrayList<IntValueHolder>()
        beans.forEach {
            val pp = IntValueHolder()
            pp.acceptLevel(it.skuId)
            pp.acceptInt(it.domainId)
            pp.value = it.num
            // totalCount is never reset and keeps adding on each call; onCreate calls this once,
            // so it equals the sum of quantities.
            totalCount += pp.value
            it.domainId
            params.add(pp)
        }
        // A successful response fills the count labels and writes the same formatted money into
        // three price fields before enabling submit. An error leaves priceLoaded false, so submit
        // keeps showing the not-loaded toast.
        ApiClient.getRetrofit().create(MallApi::class.java).createOrder(params)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<BuyNowBean>>() {
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        e.printStackTrace()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onResult(t: BaseModel<BuyNowBean>) {
                        findViewById<TextView>(R.id.numberAllTv).text = "小计（共${totalCount}件）"

                        findViewById<TextView>(R.id.bottomNumberTv).text = "共${totalCount}件"
                        findViewById<TextView>(R.id.priceTv).text = "¥" + ColorUtils.formatMoney(t.obj.money)

                        findViewById<TextView>(R.id.priceMall).text = "¥" + ColorUtils.formatMoney(t.obj.money)
                        findViewById<TextView>(R.id.bottomPriceTv).text ="¥" + ColorUtils.formatMoney(t.obj.money)
                        totalPrice = ColorUtils.formatMoney(t.obj.money)
                        priceLoaded = true
                    }
                })
    }

    /**
     * Passed to CommonApi.loadPayChannels after an order is created. A cancel opens
     * MyOrderActivity and closes this screen.
     */
    val payCallback = object : CommonApi.PayCallback {
        override fun onPayCancel() {
            val i = Intent(this@SureOrderActivity, MyOrderActivity::class.java)
            startActivity(i)
            finish()
        }

        override fun onPaySuccess(type: String, b: PayResultBean) {
            var YYZFinfo = ""
            // The parse runs when type contains "10", which is broader than the exact "10" case
            // below; e.g. "110" is parsed and then takes the else branch. A parse failure is only
            // logged and leaves YYZFinfo empty, and that empty string is still passed to
            // PayHelper.pay.
            if (b.data != null && type.contains("10")) {
                try {
                    YYZFinfo = GsonUtils.gsonBuilder.create().fromJson(b.data, PayParaBean::class.java).zfb_data_package
                } catch (e: Exception) {
                    Log.e("PBPB \u652f\u4ed8\u53c2\u6570\u89e3\u6790\u9519\u8bef   ", e.toString())
                }

            }
           when (type) {
               "10" -> PayHelper.pay(this@SureOrderActivity, YYZFinfo, object : PayHelper.PayCallback {
                   override fun onPayResult(result: PayResult) {
                       // Only "9000" shows a success popup whose confirm opens MyOrderActivity and
                       // finishes. The other listed codes show a popup and keep this screen open.
                       // A blank or unlisted status falls through to the warning toast.
                       if (!StringUtils.isTrimEmpty(result.resultStatus)) {
                           if ("9000" == result.resultStatus) {
                               UIUtils.showXPopupNoCancel(this@SureOrderActivity, "提示", "支付成功", OnConfirmListener {
                                   val i = Intent(this@SureOrderActivity, MyOrderActivity::class.java)
                                   startActivity(i)
                                   finish()
                               })
                               return
                           }

                           if ("8000" == result.resultStatus) {
                               UIUtils.showXPopupNoCancel(this@SureOrderActivity, "提示", "正在处理中,请勿重复提交!")
                               return
                           }

                           if ("4000" == result.resultStatus) {
                               UIUtils.showXPopupNoCancel(this@SureOrderActivity, "提示", "订单支付失败: " + result.memo)
                               return
                           }
                           if ("5000" == result.resultStatus) {
                               UIUtils.showXPopupNoCancel(this@SureOrderActivity, "提示", "重复请求")
                               return
                           }
                           if ("6001" == result.resultStatus) {
                               UIUtils.showXPopupNoCancel(this@SureOrderActivity, "提示", "用户中途取消")
                               return
                           }
                           if ("6002" == result.resultStatus) {
                               UIUtils.showXPopupNoCancel(this@SureOrderActivity, "提示", "网络连接出错")
                               return
                           }
                       }
                       ToastBuilder.showShortWarning("支付异常，请稍后重试")
                   }
               })
               else -> {
                   Log.e("PBPB", "支付类型： " + type + " 结果：" + YYZFinfo)
                   val i = Intent(this@SureOrderActivity, MyOrderActivity::class.java)       //跳转到我的订单
                   startActivity(i)
                   finish()
               }
           }


        }
    }
}
