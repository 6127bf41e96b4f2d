/*
 * Shows a sectioned list that mixes title rows (park name), info rows (car number with delete and
 * pay-log buttons) and foot rows. Each entity's item type picks the layout registered in init, and
 * convert binds the row by that same type.
 */
package com.calderio.mixcode.g.adapter

import com.calderio.crcode.R
import com.calderio.mixcode.ui.cm.model.CmSpInfoModel
import com.calderio.mixcode.ui.cm.model.CmSpTitleModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiSpAdapter(data: ArrayList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    // item types: 1 = info, 2 = title, 3 = foot
    init {
        addItemType(2, R.layout.item_cm_sp_title)
        addItemType(1, R.layout.item_cm_sp_info)
        addItemType(3, R.layout.item_cm_sp_foot)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Foot rows (type 3) match no branch, so their layout is shown exactly as inflated, with
        // no binding.
        when (helper.itemViewType) {
            // Casts assume type 2 items are CmSpTitleModel and type 1 items CmSpInfoModel; anything
            // else throws ClassCastException.
            2 -> helper.setText(R.id.itemCmSpTitleText, (item as CmSpTitleModel).parkName)
            1 -> {
                // Delete and pay-log are registered as child clicks, so the host tells them apart
                // by view id.
                helper.addOnClickListener(R.id.itemCmSpInfoDel)
                helper.addOnClickListener(R.id.itemCmSpInfoPayLog)
                helper.setText(R.id.itemCmSpCarNo, (item as CmSpInfoModel).carNo)
            }
        }


    }

}
