/*
 * Shows each entry's skuAlias. Selected entries get orange text on an orange-style background, and
 * the rest get gray text on a gray-style background.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.calderio.mixcode.R
import com.calderio.mixcode.ui.mall.bean.GoodDetailBean
import com.chad.library.adapter.base.BaseViewHolder

class VersionAdapter : RecyclerAdapter<GoodDetailBean>(R.layout.item_sc) {


    override fun convert(helper: BaseViewHolder, item: GoodDetailBean?) {

        val nameTv = helper.getView<TextView>(com.calderio.crcode.R.id.nameTv)


        // A null item is skipped entirely, so a recycled row keeps its previous text and style.
        if (item != null) {
            if (item.isSelect){
                nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_org))
                nameTv.setBackgroundResource(R.drawable.shape_org_sold)
            }else{
                nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999))
                nameTv.setBackgroundResource(R.drawable.shape_gray_sold)
            }
            nameTv.text = item.skuAlias

        }
    }
}
