/*
 * Fills an insurance product row with the product name, the insuring company and the price, and
 * loads its image. The getQrTv click is registered as a child click so the adapter's host can
 * react to it by view id. Null items are skipped.
 */
package com.calderio.mixcode.adapter

import android.widget.ImageView
import com.calderio.crcode.R
import com.calderio.mixcode.image.GlideLoader
import com.calderio.mixcode.ui.mall.adapter.BaseItemAdapter
import com.calderio.mixcode.ui.model.InsuranceProductItem
import com.calderio.mixcode.utils.TransUtils
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 保险产品
 */
class InsuranceProductAdapter : BaseItemAdapter<InsuranceProductItem>(R.layout.item_insurance_product) {
    override fun convert(helper: BaseViewHolder, item: InsuranceProductItem?) {
        if (item != null) {
            // A purAmount of 100 is shown as "¥100元".
            helper.setText(R.id.nameTv, item.insrncName)
                    .setText(R.id.companyTv, item.insureCompany)
                    .setText(R.id.moneyTv, "¥${item.purAmount}元")
                    .addOnClickListener(R.id.getQrTv)
            // The image address is item.title passed through TransUtils.transUrlByShow, drawn into
            // imgIv through the adapter's mContext.
            GlideLoader.loadImageWithoutCache(mContext, TransUtils.transUrlByShow(item.title), helper.getView<ImageView>(R.id.imgIv))
        }
    }

}
