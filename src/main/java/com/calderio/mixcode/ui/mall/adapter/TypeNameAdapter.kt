/*
 * Draws category names. The entry whose isCheck is true gets a visible indicator, type_name_color
 * text and a white background. Unchecked entries hide the indicator and use text_theme on bg_fa.
 * clearChecked only resets the flags. To move the highlight, a caller clears the flags, sets
 * isCheck on the new item and then notifies.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.bean.TypeBean
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Tên loại sản phẩm
 */
class TypeNameAdapter : BaseItemAdapter<TypeBean>(R.layout.item_typename) {

    override fun convert(helper: BaseViewHolder, bean: TypeBean?) {
        bean?.run {
            val itemView = helper.getView<LinearLayout>(R.id.itemView)
            val showView = helper.getView<View>(R.id.showView)
            val typeName = helper.getView<TextView>(R.id.typeName)
            typeName.text = categoryName
            // One flag drives both the indicator and the colors. Both branches set text and
            // background, so recycled rows do not keep stale styling.
            showView.visibility = if (isCheck) View.VISIBLE else View.GONE
            if (isCheck){
                typeName.setTextColor(ContextCompat.getColor(mContext, R.color.type_name_color))
                itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            }else{
                typeName.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme))
                itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_fa))
            }
        }
    }

    /**
     * gỡ bỏ lựa chọn
     */
    fun clearChecked() {
        // Clears every item's flag but does not notify, so the list looks unchanged until it is
        // refreshed.
        data.run {
            forEach {
                it.isCheck = false
            }
        }
    }
}
