/*
 * Binds one recommended product row with its name, current price, struck-through old price and
 * image. It also shows a sale count that a global flag can hide. Prices are shown using their
 * plain toString form.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calderio.crcode.R
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.image.GlideLoader
import com.calderio.mixcode.ui.mall.bean.CommanGoodBean
import com.calderio.mixcode.ui.mall.util.strikethroughItem
import com.calderio.mixcode.utils.Constant
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Đề xuất sản phẩm
 */
class GoodRecommendAdapter : BaseItemAdapter<CommanGoodBean>(R.layout.item_good_recommend) {

    override fun convert(helper: BaseViewHolder, bean: CommanGoodBean?) {
        val saleNumberTv = helper.getView<TextView>(R.id.saleNumberTv)
        bean?.run {
            helper.setText(R.id.titleTv, bean.spuName)
                .setText(R.id.finalPriceTv, bean.price.toString())
                .setText(R.id.originalPriceTv, bean.oldPrice.toString())
                .strikethroughItem(R.id.originalPriceTv)
            GlideLoader.loadImageWithoutCache(mContext, CommonApi.buildImageUrl(bean.imageUrl), helper.getView<ImageView>(R.id.imgIv))
            // The count is followed by a fixed text suffix.
            saleNumberTv.text = bean.saleNum.toString() + "人付款"
            // Constant.isHideSale is read on each bind, so a change to the flag only shows on rows
            // that are bound again.
            saleNumberTv.visibility = if (Constant.isHideSale) View.GONE else View.VISIBLE
        }
    }
}
