/*
 * Binds cart items on the order confirmation list: image, name, SKU alias, price, an old price
 * prefixed with ¥ and struck through, and the quantity as "x N", so num 3 shows "x 3".
 */
package com.calderio.mixcode.ui.mall.adapter

import com.calderio.crcode.R
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.image.GlideLoader
import com.calderio.mixcode.ui.mall.bean.MyShopCarDetailsBean
import com.calderio.mixcode.ui.mall.util.strikethroughItem
import com.chad.library.adapter.base.BaseViewHolder

class OrderSureGoodAdapter : BaseItemAdapter<MyShopCarDetailsBean>(R.layout.item_good_ordersure) {

    override fun convert(helper: BaseViewHolder, item: MyShopCarDetailsBean?) {
        item?.apply {
            //加载商品大图
            GlideLoader.loadImageWithoutCache(
                mContext, CommonApi.buildImageUrl(imgUrl),
                helper.getView(R.id.picSv)
            )

            helper.setText(R.id.titleTv, spuName)
                .setText(R.id.describeTv, skuAlias)
                .setText(R.id.finalPriceTv, "${price}")
                .setText(R.id.originalPriceTv, "¥" + oldPrice)
                .apply { strikethroughItem(R.id.originalPriceTv) }
                .setText(R.id.saleNumberTv, "x $num")

        }
    }


}
