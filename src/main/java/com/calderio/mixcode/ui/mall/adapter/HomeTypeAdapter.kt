/*
 * Shows category tiles, each with a name and an image, sized so that four tiles fill the screen
 * width.
 */
package com.calderio.mixcode.ui.mall.adapter

import com.calderio.crcode.R
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.image.GlideLoader
import com.calderio.mixcode.ui.mall.bean.TypeBean
import com.calderio.mixcode.ui.mall.util.DensityUtils
import com.chad.library.adapter.base.BaseViewHolder

class HomeTypeAdapter :
    BaseItemAdapter<TypeBean>(R.layout.item_home_type) {
    private var itemWidth = 0
    override fun convert(helper: BaseViewHolder, item: TypeBean?) {
        // Width is computed on the first bind and then cached, with 0 meaning not yet computed;
        // for example, a 1080 px screen gives 270 px per tile.
        if (itemWidth == 0) {
            // 每项占屏幕宽度的四分之一
            itemWidth = DensityUtils.screenWidth(mContext) / 4
        }
        val itemView = helper.itemView
        itemView.layoutParams.width = itemWidth
        item?.apply {
            helper.setText(R.id.nameTv, categoryName)
            GlideLoader.loadImageWithoutCache(mContext, CommonApi.buildImageUrl(imgUrl), helper.getView(R.id.imgIv))
        }
    }
}
