/*
 * Binds each order to a list row: it shows the order code and amount, picks the button labels and
 * visibility from the numeric status, and nests an OrderDetailAdapter that lists the order's
 * items. Taps on pay, cancel and the inner list are registered as child clicks for the adapter's
 * owner. A tap on an inner item opens OrderDetailActivity with the whole order passed under
 * "bean".
 */
package com.calderio.mixcode.ui.mall.adapter

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.activity.OrderDetailActivity
import com.calderio.mixcode.ui.mall.bean.BuyNowBean
import com.calderio.mixcode.ui.mall.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder

class OrderListAdapter : BaseItemAdapter<BuyNowBean>(R.layout.item_order_list) {
    override fun convert(helper: BaseViewHolder, bean: BuyNowBean) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        val btnPay = helper.getView<TextView>(R.id.btnPay)
        val btnCancel = helper.getView<TextView>(R.id.btnCancel)
        val moneyTv = helper.getView<TextView>(R.id.moneyTv)
        val bottomLayout = helper.getView<LinearLayout>(R.id.bottomLayout)
        helper.setText(R.id.orderNumberTv, "订单编号：" + bean.orderCode)
            .addOnClickListener(R.id.btnPay)
            .addOnClickListener(R.id.btnCancel)
            .addOnClickListener(R.id.recycler)
        moneyTv.text = "应付：¥" + ColorUtils.formatMoney(bean.money)

        // Reset to visible on every bind, because a recycled row may have been hidden by the else
        // branch below.
        bottomLayout.visibility = View.VISIBLE
        // Status 1 shows pay and cancel, 3 shows confirm receipt with the paid amount, 4 shows
        // review with no amount, and any other value hides the whole bottom bar.
        when (bean.status) {
            1 -> {
                btnPay.text = "付款"
                btnCancel.visibility = View.VISIBLE
            }
            3 -> {
                btnPay.text = "确认收货"
                moneyTv.text = "已付：¥" + ColorUtils.formatMoney(bean.money)
                btnCancel.visibility = View.GONE
            }
            4 -> {
                btnPay.text = "评价"
                moneyTv.text = ""
                btnCancel.visibility = View.GONE
            }
            else -> {
                bottomLayout.visibility = View.GONE
                btnCancel.visibility = View.GONE
            }
        }

        //加载内层recyclerView
        adapter = OrderDetailAdapter()
        // A new inner adapter is built on each bind and gets the status text and code before its
        // items. The field is overwritten each time, so it refers only to the last bound row's
        // adapter.
        adapter!!.setStatus(bean.orderStatusDesc, bean.status)
        adapter!!.setNewData(bean.orderItems)
        recyclerView.adapter = adapter
        // The listener captures this row's bean, so the detail screen opens for the order the item
        // belongs to.
        adapter!!.setOnItemClickListener { _, _, _ -> mContext.startActivity(Intent(mContext, OrderDetailActivity::class.java).putExtra("bean", bean)) }
    }

    private var adapter: OrderDetailAdapter? = null
}
