/*
 * Binds order line items: image, name, SKU alias, price, struck-through old price, quantity and a
 * status label. The status text and code are set for the whole adapter through setStatus rather
 * than per item, so every row shows the same status.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.graphics.Color
import android.widget.TextView
import com.calderio.crcode.R
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.image.GlideLoader
import com.calderio.mixcode.ui.mall.bean.BuyNowItemBean
import com.calderio.mixcode.ui.mall.util.strikethroughItem
import com.chad.library.adapter.base.BaseViewHolder

class OrderDetailAdapter : BaseItemAdapter<BuyNowItemBean>(R.layout.item_order_detail) {

    private var orderStatus = 0
    private var statusText = ""
    override fun convert(helper: BaseViewHolder, item: BuyNowItemBean?) {
        item?.apply {
            //加载商品大图
            GlideLoader.loadImageWithoutCache(
                mContext, CommonApi.buildImageUrl(imgUrl),
                helper.getView(R.id.picSv)
            )
            val statusTv = helper.getView<TextView>(R.id.statusTv)
            helper.setText(R.id.titleTv, spuName)
                .setText(R.id.typeNameTv, skuAlias)
                .setText(R.id.finalPriceTv, "$price")
                .setText(R.id.originalPriceTv, "$oldPrice")
                .apply { strikethroughItem(R.id.originalPriceTv) }
                .setText(R.id.statusTv, statusText)
                .setText(R.id.saleNumberTv, "$num")

            // Only codes 1 (orange) and 2 (red) change the colour; any other code leaves the
            // status text colour as it already is.
            when (orderStatus) {
                1 -> statusTv.setTextColor(Color.parseColor("#F3882B"))
                2 -> statusTv.setTextColor(Color.parseColor("#E1373F"))
            }
        }
    }


    /**
     * Rows that are already bound keep the old status until they are bound again.
     */
    fun setStatus(staText: String, status: Int) {
        this.statusText = staText
        orderStatus = status


    }
}
