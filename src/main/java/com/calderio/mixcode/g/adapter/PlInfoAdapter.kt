/*
 * Binds VIP log rows into item_cm_pl_info, the layout PayLogAdapter also uses, but keeps the day
 * field visible and fills it with dayLimit.
 */
package com.calderio.mixcode.g.adapter

import com.calderio.crcode.R
import com.calderio.mixcode.ui.cm.model.CmVipLogItemInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PlInfoAdapter(data: ArrayList<CmVipLogItemInfo>) : BaseQuickAdapter<CmVipLogItemInfo, BaseViewHolder>(R.layout.item_cm_pl_info, data) {
    override fun convert(helper: BaseViewHolder, item: CmVipLogItemInfo) {
        // Visibility is set on each bind rather than left to the layout default, so the day view
        // is always shown in this adapter.
        helper.setGone(R.id.itemCmPlDay,false)
        helper.setText(R.id.itemCmPlCarNo, item.carNo)
        helper.setText(R.id.itemCmPlPayTime, item.payedTime)
        helper.setText(R.id.itemCmPlDay, item.dayLimit.toString())
        helper.setText(R.id.itemCmPlPayCount, item.payedAmt.toString())
    }

}
