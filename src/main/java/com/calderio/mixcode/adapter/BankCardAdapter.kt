/*
 * Binds each bank card row with the opening bank's name, a masked card number and a click hook on
 * closeLayout; a null bean is skipped.
 */
package com.calderio.mixcode.adapter

import com.calderio.crcode.R
import com.calderio.mixcode.entity.BankCardListBean
import com.calderio.mixcode.ui.mall.adapter.BaseItemAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BankCardAdapter : BaseItemAdapter<BankCardListBean>(R.layout.item_bank_card) {
    override fun convert(helper: BaseViewHolder, bean: BankCardListBean?) {
        if (bean != null) {
            var bankNo=bean.bankNo
            // only the last four digits of the card number are shown
            var index=bean.bankNo.length-4
            // For example, bankNo "6222020012345678" has length 16, so index is 12 and number is
            // "5678", which shows as "****  ****  ****  5678".
            var number=bankNo.substring(index)
            helper.setText(R.id.nameTv,bean.openingBank)
                    .setText(R.id.numberTv,"****  ****  ****  $number")
                    .addOnClickListener(R.id.closeLayout)
        }

    }
}
