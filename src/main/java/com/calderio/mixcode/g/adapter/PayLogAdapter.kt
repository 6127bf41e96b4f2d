/*
 * Binds pay log rows into the shared item_cm_pl_info layout, filling car number, park name, pay
 * time and paid amount.
 */
package com.calderio.mixcode.g.adapter

import com.calderio.crcode.R
import com.calderio.mixcode.g.model.PayLogInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PayLogAdapter(data: ArrayList<PayLogInfo>) : BaseQuickAdapter<PayLogInfo, BaseViewHolder>(R.layout.item_cm_pl_info, data) {
    override fun convert(helper: BaseViewHolder, item: PayLogInfo) {
        // The day view is hidden on every bind; PlInfoAdapter uses the same layout and shows that
        // view instead.
        helper.setGone(R.id.itemCmPlDay,true)
        helper.setText(R.id.itemCmPlCarNo, item.carNo)
        helper.setText(R.id.itemCmPlField, item.parkName)
        helper.setText(R.id.itemCmPlPayTime, item.payedTime)
        // A payedAmt of 12.0 is displayed as "12.0".
        helper.setText(R.id.itemCmPlPayCount, item.payedAmt.toString())
    }

}
