/*
 * Loads each string straight into the cell's image view without caching; callers such as
 * EvaluationAdapter pass full URLs already built with CommonApi.buildImageUrl.
 */
package com.calderio.mixcode.ui.mall.adapter

import com.calderio.crcode.R
import com.calderio.mixcode.image.GlideLoader
import com.chad.library.adapter.base.BaseViewHolder

class ImageLoadAdapter : BaseItemAdapter<String>(R.layout.item_img_load) {

    override fun convert(helper: BaseViewHolder, item: String) {
        GlideLoader.loadImageWithoutCache(
            mContext, item,
            helper.getView(R.id.imgIv)
        )

    }

}
