/*
 * Binds one product line of an order: the image loaded through Glide, the name, the alias, the
 * final price, the original price struck through, the quantity and a status label. The label text
 * and its colour code are order-level values. They are stored once through setStatusText and shown
 * the same way on every row.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.calderio.mixcode.R
import com.calderio.mixcode.http.RetorfitUtils
import com.calderio.mixcode.image.glide.GlideImgManager
import com.calderio.mixcode.ui.mall.bean.BuyNowItemBean
import com.calderio.mixcode.ui.mall.util.strikethrough
import com.chad.library.adapter.base.BaseViewHolder

class MyOrderDetailAdapter : RecyclerAdapter<BuyNowItemBean>(R.layout.item_order_detail) {

    /**
     * Code supplied by setStatusText. Only 1 and 2 select a text colour.
     */
    private var status: Int = 0

    private var sta: String = ""

    override fun convert(helper: BaseViewHolder, item: BuyNowItemBean?) {
        item?.run {
            GlideImgManager.loadImage(mContext, RetorfitUtils.getImgUrl(item.imgUrl), helper.getView<ImageView>(R.id.picSv))
            val tatusTv = helper.getView<TextView>(R.id.statusTv)
            helper.setText(R.id.titleTv, item.spuName)
                    .setText(R.id.typeNameTv, item.skuAlias)
                    .setText(R.id.finalPriceTv, item.price.toString())
                    .setText(R.id.originalPriceTv, item.oldPrice.toString())
                    .strikethrough(R.id.originalPriceTv)
                    .setText(R.id.statusTv, sta)
                    .setText(R.id.saleNumberTv, item.num.toString())
            // Any other code, including the default 0, leaves statusTv's current colour unchanged.
            when (status) {
                1 -> tatusTv.setTextColor(Color.parseColor("#F3882B"))
                2 -> tatusTv.setTextColor(Color.parseColor("#E1373F"))
            }


        }
    }

    /**
     * Call this before rows are bound. Rows that are already bound keep the old text and colour
     * until they are bound again.
     */
    fun setStatusText(staText: String, status: Int) {
        this.sta = staText
        this.status = status
    }


}
