/*
 * Binds favourited goods rows: image, title, current price and a struck-through old price. Each
 * row has a selection checkbox that shows only when the bean's isVisble flag is set. isAllSelected
 * checks the selection across all rows.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.calderio.crcode.R
import com.calderio.mixcode.image.GlideLoader
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.ui.mall.bean.MyStarDetailBean
import com.calderio.mixcode.ui.mall.util.strikethroughItem
import com.chad.library.adapter.base.BaseViewHolder

class StarDetailAdapter : BaseItemAdapter<MyStarDetailBean>(R.layout.item_good_star) {
    override fun convert(helper: BaseViewHolder, bean: MyStarDetailBean?) {
        val ckSelect = helper.getView<CheckBox>(R.id.ckSelect)
        // With a null bean nothing is set, so a recycled view keeps its previous content.
        bean?.run {
            GlideLoader.loadImageWithoutCache(mContext, CommonApi.buildImageUrl(imgUrl), helper.getView<ImageView>(R.id.picSv))
            helper.setText(R.id.titleTv, skuName)
                    .setText(R.id.finalPriceTv, price.toString())
                    .setText(R.id.originalPriceTv, oldPrice.toString())
                    .strikethroughItem(R.id.originalPriceTv)
            ckSelect.isChecked = isSelect
            if (isVisble){
                ckSelect.visibility = View.VISIBLE
            }else{
                ckSelect.visibility = View.GONE
            }
        }
    }
    /**
     * Returns false at the first unselected row, for example the second of three. It returns true
     * for an empty list, since no row fails the check.
     */
    fun isAllSelected(): Boolean {
        for (model in data) {
            if (!model.isSelect) {
                return false
            }
        }
        return true
    }
}
