/*
 * Binds one promotion detail row with the product name from the nested insuranceProduce, the
 * insured person's name, the premium and the status name; null models are skipped.
 */
package com.calderio.mixcode.adapter

import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.adapter.BaseItemAdapter
import com.calderio.mixcode.ui.model.ToPromotedDetailBeanModel
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 推广详情
 */
class PromotedDetailAdapter : BaseItemAdapter<ToPromotedDetailBeanModel>(R.layout.item_mypromoted) {
    override fun convert(helper: BaseViewHolder, model: ToPromotedDetailBeanModel?) {
        if (model != null) {
            var insuranceProduce = model.insuranceProduce
            helper.setText(R.id.insuranNameTv,insuranceProduce.insrncName)
                    .setText(R.id.nameTv,model.insuredName)
                    .setText(R.id.moneyTv,"保费：${model.insureMoney}元")
                    .setText(R.id.timeTv,"字段不确定")
                    .setText(R.id.statusTv,model.statusName)

        }
    }
}
