/*
 * Draws each SKU option as a chip showing skuAlias, styled by bean.isSelect.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.bean.GoodDetailBean
import com.chad.library.adapter.base.BaseViewHolder

/**
 * sku Adapter
 */
class SkuAdapter : BaseItemAdapter<GoodDetailBean>(R.layout.item_sc) {

    override fun convert(helper: BaseViewHolder, bean: GoodDetailBean?) {
        var nameTv = helper.getView<TextView>(R.id.nameTv)
        bean?.run {
            // The adapter never changes isSelect. A caller has to update it and notify for the
            // chip to be restyled. Both branches set both the color and the background, so a
            // recycled view keeps nothing from the other state.
            if (bean.isSelect) {
                nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_org))
                nameTv.setBackgroundResource(R.drawable.shape_org_sold)
            } else {
                nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999))
                nameTv.setBackgroundResource(R.drawable.shape_gray_sold)
            }
            nameTv.text = bean.skuAlias
        }
    }
}
