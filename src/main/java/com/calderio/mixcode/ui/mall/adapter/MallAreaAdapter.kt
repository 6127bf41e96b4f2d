/*
 * Lists area names in rows that are striped by position.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.graphics.Color
import android.widget.TextView
import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.bean.MallAreaBean
import com.chad.library.adapter.base.BaseViewHolder

class MallAreaAdapter : BaseItemAdapter<MallAreaBean>(R.layout.item_mallarea) {

    override fun convert(helper: BaseViewHolder, item: MallAreaBean) {
        helper.getView<TextView>(R.id.titleTextTv)
            .let {
                it.text = item.areaName
                // Odd positions get light grey #FAFAFA and even ones white, so 0 is white, 1 grey
                // and 2 white; both branches set a colour, so a recycled row never keeps a stale
                // stripe.
                if (helper.adapterPosition % 2 != 0) {
                    it.setBackgroundColor(Color.parseColor("#FAFAFA"))
                } else {
                    it.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
            }
    }

}
