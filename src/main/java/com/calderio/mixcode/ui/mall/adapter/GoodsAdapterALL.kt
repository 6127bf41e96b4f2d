/*
 * Binds each GoodBean into an item_goods_all row, with a scale-in animation on items. It loads the
 * image through GlideImgManager, sets the title and price, and shows the old price with a
 * strikethrough. It also shows the sales count followed by "人付款", unless Constant.isHideSale hides
 * it.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.view.View
import android.widget.TextView
import com.calderio.mixcode.R
import com.calderio.mixcode.http.RetorfitUtils
import com.calderio.mixcode.image.glide.GlideImgManager
import com.calderio.mixcode.ui.mall.bean.GoodBean
import com.calderio.mixcode.ui.mall.util.strikethrough
import com.calderio.mixcode.utils.Constant
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GoodsAdapterALL : RecyclerAdapter<GoodBean>(R.layout.item_goods_all) {

    private var isHideStoreName = false

    init {
        openLoadAnimation(BaseQuickAdapter.SCALEIN)
    }

    /**
     * A null item leaves the recycled row's views exactly as they were.
     */
    override fun convert(helper: BaseViewHolder, item: GoodBean?) {
        val sale = helper.getView<TextView>(R.id.saleNumberTv)
        item?.also {
            GlideImgManager.loadImage(mContext, RetorfitUtils.getImgUrl(it.imageUrl), helper.getView(R.id.picSv))
            helper.setText(R.id.titleTv, it.spuName)
                    .setText(R.id.finalPriceTv, it.price)
                    .setText(R.id.originalPriceTv,it.oldPrice.toString()).strikethrough( R.id.originalPriceTv)
            sale.text = it.saleNum.toString()+"人付款"
            // The global flag is read on each bind, so a change shows up only when rows are
            // rebound.
            sale.visibility = if (Constant.isHideSale) View.GONE else View.VISIBLE
        }
    }
}
