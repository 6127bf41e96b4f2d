/*
 * Binds cart detail entries into order-confirmation rows. Each row gets its image, name, SKU alias
 * and price, the old price prefixed with "¥" and struck through, and the quantity.
 */
package com.calderio.mixcode.ui.mall.adapter

import com.calderio.mixcode.R
import com.calderio.mixcode.http.RetorfitUtils
import com.calderio.mixcode.image.glide.GlideImgManager
import com.calderio.mixcode.ui.mall.bean.MyShopCarDetailsBean
import com.calderio.mixcode.ui.mall.util.strikethrough
import com.chad.library.adapter.base.BaseViewHolder

class GoodsAdapterSureOrder : RecyclerAdapter<MyShopCarDetailsBean>(R.layout.item_good_ordersure) {

    override fun convert(helper: BaseViewHolder, item: MyShopCarDetailsBean?) {

        // A null item is skipped and leaves the row's previous content in place.
        item?.also {
            GlideImgManager.loadImage(mContext, RetorfitUtils.getImgUrl(it.imgUrl), helper.getView(R.id.picSv))
            helper.setText(R.id.titleTv, it.spuName)
                    .setText(R.id.describeTv, it.skuAlias)
                    .setText(R.id.finalPriceTv, it.price.toString())
                    .setText(R.id.originalPriceTv, "¥"+it.oldPrice)
                
            // Quantity is shown as "x " plus num, so num 2 shows "x 2".
            helper.strikethrough( R.id.originalPriceTv)
                    .setText(R.id.saleNumberTv,"x "+ it.num)
        }
    }
}
