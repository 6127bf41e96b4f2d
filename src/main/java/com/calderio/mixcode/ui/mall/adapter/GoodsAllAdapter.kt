/*
 * Does the same binding as GoodSearchAdapter for the item_goods_all layout: image, name, price,
 * struck-through old price and the "people paid" count. Null items are skipped, and rows use a
 * scale-in load animation.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.view.View
import android.widget.TextView
import com.calderio.crcode.R
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.image.GlideLoader
import com.calderio.mixcode.ui.mall.bean.GoodBean
import com.calderio.mixcode.ui.mall.util.strikethroughItem
import com.calderio.mixcode.utils.Constant
import com.chad.library.adapter.base.BaseViewHolder

class GoodsAllAdapter : BaseItemAdapter<GoodBean>(R.layout.item_goods_all) {

    init {
        openLoadAnimation(SCALEIN)
    }

    override fun convert(helper: BaseViewHolder, item: GoodBean?) {
        val saleNumberTv = helper.getView<TextView>(R.id.saleNumberTv)
        item?.apply {
            //加载商品大图
            GlideLoader.loadImageWithoutCache(
                mContext, CommonApi.buildImageUrl(imageUrl),
                helper.getView(R.id.picSv)
            )

            helper.setText(R.id.titleTv, spuName)
                .setText(R.id.finalPriceTv, price)
                .setText(R.id.originalPriceTv, "${oldPrice}")
                .strikethroughItem(R.id.originalPriceTv)
            saleNumberTv.text = "${saleNum}人付款"

            // Read from a shared flag on every bind; when isHideSale is true the view is GONE, so
            // it takes no space in the row.
            saleNumberTv.visibility = if (Constant.isHideSale) View.GONE else View.VISIBLE
        }
    }


}
