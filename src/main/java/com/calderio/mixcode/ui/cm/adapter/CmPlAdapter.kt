/*
 * Fills item_cm_pl_info rows from CmVipLogItemInfo entries with the plate, pay time, day limit and
 * paid amount. CmPtlAdapter reuses the same layout with the day field hidden.
 */
package com.calderio.mixcode.ui.cm.adapter

import com.calderio.mixcode.R
import com.calderio.mixcode.ui.cm.model.CmVipLogItemInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 会员计费日志信息适配器
 */
class CmPlAdapter (data: ArrayList<CmVipLogItemInfo>) : BaseQuickAdapter<CmVipLogItemInfo, BaseViewHolder>(R.layout.item_cm_pl_info,data) {
    override fun convert(helper: BaseViewHolder, item: CmVipLogItemInfo) {
        // The day view is made visible on every bind, because this layout is shared with
        // CmPtlAdapter, which hides it.
        helper.setGone(R.id.itemCmPlDay,false)
        helper.setText(R.id.itemCmPlCarNo,item.carNo)
        helper.setText(R.id.itemCmPlPayTime,item.payedTime)
        // toString is needed because BaseViewHolder.setText with an Int argument reads it as a
        // string resource id.
        helper.setText(R.id.itemCmPlDay,item.dayLimit.toString())
        // The Double is shown as Kotlin prints it, so 10.0 appears as "10.0", not "10".
        helper.setText(R.id.itemCmPlPayCount,item.payedAmt.toString())
    }

}
