/*
 * Binds one recommended good per row, setting its title, its current price, and its old price
 * shown struck through. It then loads the image via GlideImgManager from RetorfitUtils.getImgUrl.
 * The sales count is shown with its suffix and hidden whenever Constant.isHideSale is true.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calderio.mixcode.R
import com.calderio.mixcode.http.RetorfitUtils
import com.calderio.mixcode.image.glide.GlideImgManager
import com.calderio.mixcode.ui.mall.bean.CommanGoodBean
import com.calderio.mixcode.ui.mall.util.strikethrough
import com.calderio.mixcode.utils.Constant
import com.chad.library.adapter.base.BaseViewHolder

class RecommendGoodAdapter : RecyclerAdapter<CommanGoodBean>(R.layout.item_good_recommend) {
    override fun convert(helper: BaseViewHolder, item: CommanGoodBean?) {
        val saleNumberTv = helper.getView<TextView>(com.calderio.crcode.R.id.saleNumberTv)
        // A null item leaves the recycled row showing whatever it held from its previous bind.
        item?.run {
            helper.setText(R.id.titleTv, spuName)
               .setText(com.calderio.crcode.R.id.finalPriceTv,item.price.toString())
               .setText(com.calderio.crcode.R.id.originalPriceTv,item.oldPrice.toString())
               .strikethrough(com.calderio.crcode.R.id.originalPriceTv)

            GlideImgManager.loadImage(mContext,RetorfitUtils.getImgUrl(item.imageUrl),helper.getView<ImageView>(R.id.imgIv))
            saleNumberTv.text="${item.saleNum.toString()}人付款"
            // Visibility is set on every bind, in both directions, because rows are reused.
            saleNumberTv.visibility=if (Constant.isHideSale) View.GONE else View.VISIBLE

        }
    }
}
