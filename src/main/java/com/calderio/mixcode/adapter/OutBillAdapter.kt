/*
 * Binds one bill row with its date from thisYmd, the receivable amount with a 元 suffix, and the
 * settlement status name; null beans are skipped.
 */
package com.calderio.mixcode.adapter

import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.adapter.BaseItemAdapter
import com.calderio.mixcode.ui.model.LiquidToGasModel
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 我的账单
 */
class OutBillAdapter : BaseItemAdapter<LiquidToGasModel.BillListBean>(R.layout.item_outbill) {
    override fun convert(helper: BaseViewHolder, bean: LiquidToGasModel.BillListBean?) {
        if (bean != null) {
            // An rcvblAmt of 58.5 reads "58.5元".
            helper.setText(R.id.billTime, bean.thisYmd)
                    .setText(R.id.billMoney, "${bean.rcvblAmt}元")
                    .setText(R.id.billStatus, bean.settleFlagName)
        }
    }
}
