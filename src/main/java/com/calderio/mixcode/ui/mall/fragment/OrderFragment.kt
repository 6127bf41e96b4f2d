/*
 * Shows one page-by-page list of shop orders, optionally filtered by the status passed through the
 * companion factory, and lets the user act on each order. On each start, refresh or load-more,
 * net() asks MallService for the page in pageNum. The response either replaces or extends the
 * adapter's data, and pageNum moves on only after a non-empty page. Item buttons lead to payment,
 * confirming receipt, writing an evaluation or cancelling. Payment results come back through
 * listenerPay, then through the Alipay callback or the CCB listener, and some of these paths
 * reload from page one.
 */
package com.calderio.mixcode.ui.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.ccb.ccbnetpay.message.CcbPayResultListener
import com.ccb.ccbnetpay.platform.CcbPayPlatform
import com.ccb.ccbnetpay.platform.Platform
import com.calderio.mixcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.custom.StateView
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.RetorfitUtils
import com.calderio.mixcode.pay.alipay.AlipayEvbusBean
import com.calderio.mixcode.pay.alipay.AlipayUtils
import com.calderio.mixcode.ui.mall.MallService
import com.calderio.mixcode.ui.mall.activity.CancelOrderActivity
import com.calderio.mixcode.ui.mall.activity.OrderDetailActivity
import com.calderio.mixcode.ui.mall.activity.ReleaseEvaluationActivity
import com.calderio.mixcode.ui.mall.adapter.MyOrderListAdapter
import com.calderio.mixcode.ui.mall.bean.BuyNowBean
import com.calderio.mixcode.ui.mall.bean.OrderBigBean
import com.calderio.mixcode.ui.mall.bean.PayParaBean
import com.calderio.mixcode.ui.mall.bean.PayResultBean
import com.calderio.mixcode.ui.mall.requestbean.CancelOrderPara
import com.calderio.mixcode.ui.mall.util.RetrofitManagerNoJM
import com.calderio.mixcode.utils.GsonUtils
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.UIUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.common_refresh_activity_list.*

class OrderFragment : BaseFragmentNew(), OnRefreshListener,OnLoadMoreListener{
    // Maps the key orderId to the ORDERID value from a CCB payment callback; only the CCB listener
    // writes to it.
    private var callbackMap: HashMap<String, String> = hashMapOf()
    override fun getTitleText(): String {
        return ""
    }


    // Order status filter read from the fragment arguments; 0 means the request is sent without
    // any status field, so orders of every status are listed.
    private var status: Int=0
    override fun provideContentViewId(): Int {
        return R.layout.common_refresh_activity_list
    }

    override fun loadData() {

    }
    // Connects the refresh layout to this fragment's callbacks and puts the state view over the
    // list. It reads the status filter and sets the item and button click handlers before any data
    // is loaded.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.setEnableOverScrollDrag(true)
        mStateView = StateView.inject(rv_commont)

        // Uses arguments!!, so the fragment must be made with the companion get factory or it
        // throws here.
        status = arguments!!.getInt(KEYWORD, 0)

        rv_commont.adapter = adapter
        // Tapping a row opens the order detail screen and passes the adapter's bean for that
        // position as the extra "bean".
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra("bean", bean)
            startActivity(intent)
        }
        // What a row's buttons do depends on which view was tapped. For btnPay it also depends on
        // the order's status, and statuses other than 1, 3 and 4 do nothing.
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.getItem(position)
            when (view.id) {
                R.id.btnPay -> if (bean != null) {
                    when (bean.status) {
                        1//请支付
                        -> RetorfitUtils.netPayChannel(activity, bean.money, bean.orderCode, listenerPay)
                        3//请确认收货
                        ->{
                            UIUtils.showXPopupDef(activity, "提示", "请确认您已收到商品") {
                                netSureShouHuo(bean.id)
                            }
                        }
                        4//晒单
                        ->{
                            val intent = Intent(activity, ReleaseEvaluationActivity::class.java)
                            intent.putExtra("bean", bean)
                            startActivity(intent)
                        }
                    }
                }
                // Passes both the numeric id and the order code, because the cancel screen needs
                // both.
                R.id.btnCancel -> {
                    val intent = Intent(activity, CancelOrderActivity::class.java)
                    intent.putExtra("orderId", bean!!.id)
                    intent.putExtra("orderCode", bean.orderCode)//取消订单需要传的参数
                    startActivity(intent)
                }
            }
        }
    }

    // Runs every time the fragment becomes visible, for example on return from the cancel or
    // evaluation screens, so the list is rebuilt from page one.
    override fun onStart() {
        super.onStart()
        pageNum = 1
        net()
    }

    private var isFirstLoad = true
    private var adapter = MyOrderListAdapter()
    // Loads the page given by pageNum using the shared pageSize and decides from pageNum whether
    // to replace or append. Callers reset pageNum to 1 for a full reload and leave it as it is for
    // load-more.
    fun net() {
        val map = hashMapOf<String, Int>()
        map["status"] = status
        map["pageNo"] = pageNum
        map["pageSize"] = pageSize
        // The status key is removed instead of being sent as 0, so the server gets no status
        // filter at all.
        if (status==0){
            map.remove("status")
        }
        RetrofitManagerNoJM.getInstance().create(MallService::class.java)
                .queryOrderHas(map as Map<String, Any>)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<OrderBigBean>>() {
                    override fun onResult(obj: BaseModel<OrderBigBean>) {
                        isFirstLoad = false
                        // An empty or missing page ends both the refresh and load-more indicators.
                        // setNoMoreData(false) afterwards clears the no-more-data flag, so the
                        // user can still pull to load again later. The empty view is shown only
                        // when the first page is empty, so the rows already loaded stay visible.
                        if (obj.obj == null || obj.obj.content.isEmpty()) {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            refreshLayout.finishRefresh()
                            refreshLayout.setNoMoreData(false)
                            if (pageNum == 1) {
                                mStateView.showEmpty()
                            }
                            return
                        }
                        // Page 1 replaces the whole list and ends the pull-to-refresh indicator,
                        // while later pages are added after the existing rows.
                        if (pageNum == 1) {
                            adapter.setNewData(obj.obj.content as MutableList<BuyNowBean?>?)
                            refreshLayout.finishRefresh()
                        } else {
                            adapter.addData(obj.obj.content as MutableList<BuyNowBean?>)
                        }
                        mStateView.showContent()
                        // pageNum advances only after a non-empty page: starting at 1, a success
                        // makes it 2, so the next load-more asks for page 2.
                        pageNum++
                        refreshLayout.finishLoadMore(true)
                    }

                    // On failure both indicators stop and pageNum stays the same, so the next
                    // load-more asks for the same page again.
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()
                        e.printStackTrace()
                    }
                })
    }

    // Receives the outcome of netPayChannel and passes it on by payment type: to the Alipay SDK,
    // to the CCB payment platform, or, for any other type, straight to a reload.
    val listenerPay=object : RetorfitUtils.OnPayResultListener {
        override fun payCancel() {
            Log.e("PBPB","取消付款")
        }

        override fun payResult(payType: String?, bean: PayResultBean?) {
            var json=""
            // The payment data is parsed only when a payType of "10" comes with non-null data. A
            // parse failure is logged, json stays at its initial value, and the when below still
            // runs.
            if (bean!!.data!=null&&payType.equals("10")){//支付宝
                try {
                    val obj = GsonUtils.gsonBuilder.create().fromJson(bean.data, PayParaBean::class.java)
                    json=obj.zfb_data_package
                }catch (e:Exception){
                    Log.e("PBPB 支付参数解析错误   ",e.toString())
                }
            }
            when(payType){
                "10"//支付宝
                ->AlipayUtils.alipay(activity, json, object : AlipayUtils.OnAlipayCallback {
                    override fun onAlipayCallBack(result: AlipayEvbusBean) {
                        if (!StringUtils.isTrimEmpty(result.resultStatus)) {
                            // Only status 9000, which the code marks as success, reloads the list
                            // from page one. The other listed statuses show a dialog and return
                            // early.
                            when (result.resultStatus) {
                                "9000" -> {//成功
                                    pageNum = 1
                                    net()
                                    return
                                }
                                "8000" -> {
                                    UIUtils.showXPopupNoCancel(activity, "提示", "正在处理中,请勿重复提交!")
                                    return
                                }
                                "4000" -> {
                                    UIUtils.showXPopupNoCancel(activity, "提示", "订单支付失败: ${result.memo}")
                                    return
                                }
                                "5000" -> {
                                    UIUtils.showXPopupNoCancel(activity, "提示", "重复请求")
                                    return
                                }
                                "6001" -> {
                                    UIUtils.showXPopupNoCancel(activity, "提示", "用户中途取消")
                                    return
                                }
                                "6002" -> {
                                    UIUtils.showXPopupNoCancel(activity, "提示", "网络连接出错")
                                    return
                                }
                            }
                        }
                        // Reached when the result status is blank or is none of the listed values.
                        ToastBuilder.showShortWarning("支付异常，请稍后重试")
                    }
                })
                "APP_CCB"//建行
                ->
                    CcbPayPlatform.Builder()
                        .setActivity(activity)
                        .setListener(listener)
                        .setParams(json)
                        .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
                        .build()
                        .pay()
                else->{
                    // Types other than "10" and "APP_CCB" are logged and the list is reloaded from
                    // page one.
                    Log.e("PBPB","支付类型： $payType 结果：$json")
                    pageNum = 1
                    net()
                }
            }


        }
    }
    // Handles CCB payment results. It first shows a toast based on Boolean.parseBoolean of
    // SUCCESS, which is true only for the text "true" in any letter case. It then checks SUCCESS
    // again against "Y" and "true" to choose whether to store ORDERID or show an error.
    val listener = object : CcbPayResultListener {
        override fun onSuccess(map: Map<String, String>) {
            LogUtils.v("CcbPayResultListener", map.toString())
            if (java.lang.Boolean.parseBoolean(map["SUCCESS"])) {
                ToastBuilder.showSuccessTip(activity, "支付成功")
            } else {
                ToastBuilder.showShortError(map["ERRORMSG"])
            }
            val string = map["ORDERID"]   // 获取订单号
            // SUCCESS values other than "Y" and "true" show ERRORMSG if it is present, and
            // otherwise a generic failure tip.
            if ("Y" == map["SUCCESS"]) {  // SUCCESS说明是否支付成功。"Y"——成功，其他——失败
                // 此处开发者可以通过订单号（string）反向查询本订单的支付状态
                callbackMap["orderId"] = string!!
            } else if ("true" == map["SUCCESS"]) {
                // 支付错误信息在ERRCODE和ERRMSG中，若为重复支付,则走的还是上面那条路径
                if ("000000" == map["ERRCODE"]) {
                    callbackMap["orderId"] = string!!
                } else {
                    UIUtils.showXPopupNoCancel(activity, "提示", map["ERRMSG"])
                }
            } else {
                if (ObjectUtils.isNotEmpty(map["ERRORMSG"])) {
                    ToastBuilder.showErrorTip(activity, map["ERRORMSG"])
                } else {
                    ToastBuilder.showErrorTip(activity, "支付失败")
                }
            }
        }

        // The failure text from the CCB platform is shown as it is.
        override fun onFailed(string: String) {
            ToastBuilder.showErrorTip(activity, string)
        }

    }

    // Sends a confirm-receipt request for the given order id. A loading indicator is shown until
    // the request either succeeds or fails.
    fun netSureShouHuo(id: Int) {
        val para= CancelOrderPara()
        para.id=id
        showLoading()
        RetrofitManagerNoJM.getInstance().create(MallService::class.java)
                .sureShouHuo(para)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                    // After a successful confirmation the list is reloaded from page one, so the
                    // order shows with its new status.
                    override fun onResult(obj: BaseModel<Any>?) {
                       dismissLoading()
                        ToastBuilder.showShort("确认收货成功")
                        pageNum = 1
                        net()
                    }

                    // On failure the loading indicator is closed and the list is left as it is.
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        e.printStackTrace()
                    }
                })
    }
    // Pull-to-refresh always starts again from page one.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        net()
    }

    // Load-more uses pageNum as it is, which the last successful page has already advanced.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        net()
    }
    companion object {

        private const val KEYWORD = "status"
        /**
         * As an operator, this lets callers write OrderFragment[status]. The status is stored
         * under the same key that onViewCreated reads back.
         */
        operator fun get(status: Int): OrderFragment {
            val args = Bundle()
            args.putInt(KEYWORD, status)
            val fragment = OrderFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
