/*
 * Fills item_cm_pl_info rows from CmLogInfo exit records with the plate, park name, pay time and
 * paid amount. The day-limit view that CmPlAdapter shows is hidden here.
 */
package com.calderio.mixcode.ui.cm.adapter

import com.calderio.mixcode.R
import com.calderio.mixcode.ui.cm.model.CmLogInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 停车日志信息适配器
 */
class CmPtlAdapter (data: ArrayList<CmLogInfo>) : BaseQuickAdapter<CmLogInfo, BaseViewHolder>(R.layout.item_cm_pl_info,data){

    override fun convert(helper: BaseViewHolder, item: CmLogInfo) {
        // The day view is hidden explicitly on every bind, because the same layout shows it in
        // CmPlAdapter.
        helper.setGone(R.id.itemCmPlDay,true)
        helper.setText(R.id.itemCmPlCarNo,item.carNo)
        helper.setText(R.id.itemCmPlField,item.parkName)
        helper.setText(R.id.itemCmPlPayTime,item.payedTime)
        // A Double such as 12.5 is printed as "12.5", with no currency formatting.
        helper.setText(R.id.itemCmPlPayCount,item.payedAmt.toString())
    }
}
