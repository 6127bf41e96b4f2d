/*
 * Binds one order card: the order code, the amount, action buttons chosen by status, and a nested
 * MyOrderDetailAdapter listing the order's items. Taps on the pay button, the cancel button and
 * the nested list are registered as child clicks, so the owner of this adapter handles them.
 * Tapping a nested item opens OrderDetailActivity with the whole order as the "bean" extra.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calderio.mixcode.R
import com.calderio.mixcode.ui.mall.activity.OrderDetailActivity
import com.calderio.mixcode.ui.mall.bean.BuyNowBean
import com.calderio.mixcode.ui.mall.util.UiUtil
import com.chad.library.adapter.base.BaseViewHolder

class MyOrderListAdapter : RecyclerAdapter<BuyNowBean>(R.layout.item_order_list) {

    /**
     * Holds only the nested adapter of the row bound most recently, because each convert replaces
     * it.
     */
    var madapter: MyOrderDetailAdapter? = null


    override fun convert(helper: BaseViewHolder, item: BuyNowBean) {
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        val btnPay = helper.getView<TextView>(R.id.btnPay)
        val btnCancel = helper.getView<TextView>(R.id.btnCancel)
        val moneyTv = helper.getView<TextView>(R.id.moneyTv)
        val bottomLayout = helper.getView<LinearLayout>(R.id.bottomLayout)
        helper.setText(R.id.orderNumberTv, "订单编号：" + item.orderCode)
                .addOnClickListener(R.id.btnPay)
                .addOnClickListener(R.id.btnCancel)
                .addOnClickListener(R.id.recycler)
        // This is the default "amount due" text. Status 3 replaces it with a "paid" text and
        // status 4 clears it.
        moneyTv.text = "应付：¥" + UiUtil.doubleToTwo(item.money)
        // Reset to visible on every bind because the else branch hides the bar and rows are
        // recycled.
        bottomLayout.visibility = View.VISIBLE
        // Status 1 shows the pay label with cancel visible. Status 3 shows the confirm-receipt
        // label and hides cancel. Status 4 shows the review label and hides cancel. Any other
        // value hides the whole bottom bar.
        when (item.status) {
            1 -> {
                btnPay.text = "付款"
                btnCancel.visibility = View.VISIBLE
            }
            3 -> {
                btnPay.text = "确认收货"
                moneyTv.text = "已付：¥" + UiUtil.doubleToTwo(item.money)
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

        madapter = MyOrderDetailAdapter()
        // The status text and code are set before setNewData, so the first bind of each item row
        // already uses them.
        madapter!!.setStatusText(item.orderStatusDesc, item.status)
        madapter!!.setNewData(item.orderItems)
        recycler.adapter = madapter
        // The intent carries the whole BuyNowBean, so it must be Serializable or Parcelable.
        madapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            //bean传过去
            intent.putExtra("bean", item)
            mContext.startActivity(intent)

        }


    }


}
