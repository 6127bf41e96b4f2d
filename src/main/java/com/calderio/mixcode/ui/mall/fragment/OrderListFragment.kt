/*
 * Shows one page-by-page list of mall orders, optionally filtered by a status passed in the
 * arguments, and lets the user pay, confirm receipt, review or cancel each order. loadOrders is
 * the single data path: onStart, pull-to-refresh, load-more, a finished payment and a confirmed
 * receipt all set page and call it, and its result either replaces or appends adapter data. The
 * shared page counter holds the next page to request, so every full reload must reset it to 1
 * before calling loadOrders. Status and listeners are read and wired in onViewCreated, which runs
 * before onStart issues the first request.
 */
package com.calderio.mixcode.ui.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.calderio.mixcode.R
import com.calderio.mixcode.custom.StateView
import com.calderio.mixcode.handler.TextValueHolder
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.pay.PayHelper
import com.calderio.mixcode.pay.PayResult
import com.calderio.mixcode.ui.mall.activity.CancelOrderActivity
import com.calderio.mixcode.ui.mall.activity.OrderDetailActivity
import com.calderio.mixcode.ui.mall.activity.ReleaseEvaluationActivity
import com.calderio.mixcode.ui.mall.adapter.OrderListAdapter
import com.calderio.mixcode.ui.mall.bean.BuyNowBean
import com.calderio.mixcode.ui.mall.bean.OrderBigBean
import com.calderio.mixcode.ui.mall.bean.PayParaBean
import com.calderio.mixcode.ui.mall.bean.PayResultBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.utils.GsonUtils
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.UIUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.util.HashMap

/**
 * 功能:订单列表
 */
class OrderListFragment : BaseFragmentNew(), com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {


    /**
     * Builds the fragment with the order status stored under "status"; onViewCreated reads it
     * back, so a fragment created without this factory falls back to 0, the unfiltered list.
     */
    companion object {
        fun newInstance(status: Int): OrderListFragment {
            val args = Bundle()
            args.putInt("status", status)
            val fragment = OrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Order status filter taken from the arguments; 0 means the request is sent with no status key
     * at all.
     */
    private var status = 0
    /**
     * Cleared whenever a page result arrives.
     */
    private var refreshing = false
    /**
     * Created with the fragment and kept across view recreation; setNewData replaces its rows on
     * page 1 and addData appends rows on later pages.
     */
    private val adapter = OrderListAdapter()

    /**
     * Receives the outcome of the channel chooser opened from the pay button, then either starts
     * the SDK payment or simply reloads page 1.
     */
    private val payCallback = object : CommonApi.PayCallback {
        override fun onPayCancel() {
            Log.e("PBPB", "取消付款")
        }

        // bean is asserted non-null, so a null bean throws here rather than being skipped.
        override fun onPaySuccess(payType: String, bean: PayResultBean?) {
            var result = ""
            // Parsing runs for any payType starting with "10", but only exactly "10" uses the
            // result: payType "11" is parsed, then falls to the else branch and is only logged. A
            // parse failure leaves result empty and is logged, and "10" still calls PayHelper.pay
            // with that empty string.
            if (bean!!.data != null && payType.startsWith("10")) {
                try {
                    result = GsonUtils.gsonBuilder.create().fromJson(bean.data, PayParaBean::class.java).zfb_data_package
                } catch (e: Exception) {
                    Log.e("PBPB 支付参数解析错误   ", e.toString())
                }
            }
            // Only payType "10" goes through PayHelper and its result codes; every other type is
            // treated as already finished and just reloads the list.
            when (payType) {
                "10" -> PayHelper.pay(activity, result, object : PayHelper.PayCallback {
                    override fun onPayResult(payResult: PayResult) {
                        // "9000" reloads from page 1; "8000", "4000", "5000", "6001" and "6002"
                        // each show a no-cancel popup with their own message. A blank status, or
                        // any status not listed, falls through to the warning toast below.
                        if (!StringUtils.isTrimEmpty(payResult.resultStatus)) {
                            if ("9000" == payResult.resultStatus) {
                                page = 1
                                loadOrders()
                                return
                            }
                            if ("8000" == payResult.resultStatus) {
                                UIUtils.showXPopupNoCancel(activity, "提示", "正在处理中,请勿重复提交!")
                                return
                            }
                            if ("4000" == payResult.resultStatus) {
                                UIUtils.showXPopupNoCancel(activity, "提示", "订单支付失败: " + payResult.memo)
                                return
                            }
                            if ("5000" == payResult.resultStatus) {
                                UIUtils.showXPopupNoCancel(activity, "提示", "重复请求")
                                return
                            }
                            if ("6001" == payResult.resultStatus) {
                                UIUtils.showXPopupNoCancel(activity, "提示", "用户中途取消")
                                return
                            }
                            if ("6002" == payResult.resultStatus) {
                                UIUtils.showXPopupNoCancel(activity, "提示", "网络连接出错")
                                return
                            }
                        }
                        ToastBuilder.showShortWarning("支付异常，请稍后重试")
                    }
                })
                else -> {
                    // Resetting page before loadOrders makes the reload replace the list instead
                    // of appending to it.
                    Log.e("PBPB", "支付类型： " + payType + " 结果：" + result)
                    page = 1
                    loadOrders()
                }
            }
        }
    }

    /**
     * 确认收货
     */
    private fun confirmReceipt(id: Int) {
        // The order id is sent wrapped in a TextValueHolder as the body of receiveOrder.
        val bean = TextValueHolder()
        bean.value = id
        // The loading dialog is dismissed in both onError and onResult, so it never stays up after
        // the request ends.
        showLoading()
        val mallApi = ApiClient.retrofit().create(MallApi::class.java)
        mallApi.receiveOrder(bean)
                .compose(com.calderio.mixcode.utils.TransformUtils.defaultSchedulers<com.calderio.mixcode.base.BaseModel<Any>>())
                .subscribe(object : com.calderio.mixcode.base.BaseSubscriber<com.calderio.mixcode.base.BaseModel<Any>>() {

                    override fun onError(throwable: com.calderio.mixcode.http.ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        throwable.printStackTrace()
                    }

                    // On success the whole list is reloaded from page 1, so the order shows its
                    // new status.
                    override fun onResult(model: com.calderio.mixcode.base.BaseModel<Any>?) {
                        dismissLoading()
                        com.calderio.mixcode.utils.ToastBuilder.showShort("确认收货成功")
                        page = 1
                       loadOrders()
                    }

                })
    }


    /**
     * Requests the page held in page, sized by pageSize. For example, with page = 1 and five
     * orders returned, the adapter's rows are replaced and page becomes 2, so the next load-more
     * asks for page 2.
     */
    fun loadOrders() {
        val map = HashMap<String, Int>()
        map["status"] = status
        // The requested page is captured here because page can be reset by a refresh before this
        // response arrives; the result is matched against requestPage, not the current page.
        val requestPage = page
        map["pageNo"] = requestPage
        map["pageSize"] = pageSize
        //status==0 代表全部
        if (status == 0) {
            // Status 0 drops the filter key so the server returns orders of every status.
            map.remove("status")
        }
        val mallApi = ApiClient.retrofit().create(MallApi::class.java)
        mallApi.findOrderPage(map)
                .compose(com.calderio.mixcode.utils.TransformUtils.defaultSchedulers<com.calderio.mixcode.base.BaseModel<OrderBigBean>>())
                .subscribe(object : com.calderio.mixcode.base.BaseSubscriber<com.calderio.mixcode.base.BaseModel<OrderBigBean>>() {

                    override fun onError(throwable: com.calderio.mixcode.http.ExceptionHandle.ResponeThrowable) {
                        // The response can arrive after the view is destroyed; returning early
                        // avoids the !! lookups below throwing.
                        if (getView() == null) return
                        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        throwable.printStackTrace()
                    }

                    // A non-empty page advances page past requestPage; an empty or null page ends
                    // load-more and shows the empty state only when page is still 1.
                    override fun onResult(obj: com.calderio.mixcode.base.BaseModel<OrderBigBean>) {
                        refreshing = false
                        if (getView() == null) return
                        if (obj.obj != null && !obj.obj.content.isEmpty()) {
                            //第一页 或下拉刷新
                            if (requestPage == 1) {
                                // Page 1 replaces all rows and also ends the pull-to-refresh
                                // animation.
                                adapter.setNewData(obj.obj.content)
                                getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                            } else
                            //分页
                                adapter.addData(obj.obj.content)
                            stateView.showContent()
                            // Set from requestPage rather than incremented, so a response to an
                            // older request still leaves page one past what it actually loaded.
                            page = requestPage + 1
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
                        } else {
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
                            // On a later page, an empty result keeps the rows already shown.
                            if (page == 1) stateView.showEmpty()
                        }
                    }
                })
    }

    /**
     * 保证每一次返回都刷新最新数据
     */
    override fun onStart() {
        super.onStart()
        // Runs on every return to this fragment, including after the detail, cancel and evaluation
        // screens, so their changes appear without a manual refresh.
        page = 1
        loadOrders()
    }


    /**
     * Left empty because onStart performs the loading.
     */
    protected override fun loadData() {

    }

    override fun provideContentViewId(): Int {
        return com.calderio.crcode.R.layout.common_refresh_activity_list
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is both refresh and load-more listener, routing both gestures into
        // loadOrders.
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this as com.scwang.smartrefresh.layout.listener.OnRefreshListener)
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this as com.scwang.smartrefresh.layout.listener.OnLoadMoreListener)
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableOverScrollDrag(true)
        // stateView wraps the RecyclerView and switches between content and empty views in
        // loadOrders.
        stateView = StateView.inject(getView()!!.findViewById<RecyclerView>(R.id.rv_commont))
        // Throws if the fragment was created without arguments, since arguments is asserted
        // non-null.
        status = arguments!!.getInt("status", 0)


        val rv = getView()!!.findViewById<RecyclerView>(R.id.rv_commont)
        rv!!.adapter = adapter
        // Tapping a row opens the order detail screen with the whole order bean.
        adapter.setOnItemClickListener(com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener { _, _, position ->
            /** 订单墙点击 */
            val bean = adapter.getItem(position)
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra("bean", bean)
            startActivity(intent)
        })
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean: BuyNowBean? = adapter.getItem(position)
            // The pay button's meaning depends on the order status: 1 opens the pay channel
            // chooser, 3 asks for confirmation and then confirms receipt, 4 opens the evaluation
            // screen; any other status, or a null bean, does nothing.
            if (view.id == com.calderio.crcode.R.id.btnPay) {
                /*点击支付付款*/
                if (bean != null) {
                    when (bean.status) {
                        1 -> /*点击支付付款*/
                            CommonApi.loadPayChannels(activity, bean.money, bean.orderCode, payCallback)
                        3 -> /*点击确定收货*/
                            UIUtils.showXPopupDef(activity, "提示", "请确认您已收到商品", com.lxj.xpopup.interfaces.OnConfirmListener { confirmReceipt(bean.id) })
                        4 -> {
                            val intent = Intent(activity, ReleaseEvaluationActivity::class.java)
                            intent.putExtra("bean", bean)
                            startActivity(intent)
                        }
                    }
                }
            } else if (view.id == com.calderio.crcode.R.id.btnCancel) {
                // The cancel button passes both the id and the order code; bean is asserted
                // non-null here, unlike in the pay branch.
                val intent = Intent(activity, CancelOrderActivity::class.java)
                intent.putExtra("orderId", bean!!.id)
                intent.putExtra("orderCode", bean!!.orderCode)
                startActivity(intent)
            }
        }
    }

    /**
     * Resetting page makes the response replace the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadOrders()
    }

    /**
     * Leaves page as the last successful load set it, so the next page is appended.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadOrders()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
