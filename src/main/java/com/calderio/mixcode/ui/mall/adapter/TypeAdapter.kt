/*
 * Shows category names, and the checked category stands out with a visible marker, its own text
 * colour and a white background. Unchecked rows get the theme text colour and a light background.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calderio.mixcode.R
import com.calderio.mixcode.ui.mall.bean.TypeBean
import com.chad.library.adapter.base.BaseViewHolder

class TypeAdapter :RecyclerAdapter<TypeBean>(R.layout.item_typename) {


    override fun convert(helper: BaseViewHolder, item: TypeBean?) {
        if (item != null) {
            val itemLayout = helper.getView<LinearLayout>(R.id.itemView)
            val showView = helper.getView<View>(R.id.showView)
            val typeNameTv = helper.getView<TextView>(R.id.typeName)
            typeNameTv.setText(item.categoryName)
            // Each bind sets both styles explicitly, so a recycled row never keeps the look of
            // another category.
            showView.visibility = if (item.isCheck) View.VISIBLE else View.GONE
            if (item.isCheck) {
                typeNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.type_name_color))
                itemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                typeNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme))
                itemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_fa))
            }
        }
    }


    /**
     * Only clears the flags in data. Rows keep their old highlight until the adapter is told to
     * redraw.
     */
    fun setAllUncheck() {
        for (item in data) {
            item.isCheck = false
        }
    }
}
