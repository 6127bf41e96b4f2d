/*
 * Renders invoice options as labels styled by each bean's isSelected flag: selected items get an
 * orange rounded border and orange text, and the others get a black border and theme-coloured
 * text.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.widget.TextView
import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.bean.InvoiceBean
import com.chad.library.adapter.base.BaseViewHolder

class InvoiceAdapter : BaseItemAdapter<InvoiceBean>(R.layout.item_invoice) {

    override fun convert(helper: BaseViewHolder, item: InvoiceBean?) {
        val tv = helper.getView<TextView>(R.id.invoiceNameTv)
        item?.apply {
            tv.text = text

            // Selection state lives in the bean, so toggling it shows only once that row is bound
            // again.
            if (isSelected) {
                tv.setBackgroundResource(R.drawable.stroke_org_radius12)
                tv.setTextColor(mContext.resources.getColor(R.color.org_940))
            } else {
                tv.setBackgroundResource(R.drawable.stroke_black_radius12)
                tv.setTextColor(mContext.resources.getColor(R.color.text_theme))

            }
        }
    }
}
