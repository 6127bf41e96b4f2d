/*
 * Shows a mixed list where each entry's itemType picks one of three layouts: park title rows,
 * plate rows and footer rows. Only title and plate rows get data bound to them. Each plate row
 * registers its delete and pay-log buttons, so the hosting screen can react to them through the
 * adapter's child-click listener.
 */
package com.calderio.mixcode.ui.cm.adapter

import com.calderio.mixcode.R
import com.calderio.mixcode.ui.cm.model.CmSpInfoModel
import com.calderio.mixcode.ui.cm.model.CmSpTitleModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 我的车牌，展开的adapter
 */
class CmSpAdapter(data:ArrayList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data){

    init {
        // 2: 停车场标题, 1: 车牌, 3: 底部
        addItemType(2,R.layout.item_cm_sp_title)
        // An entry whose itemType is 1 must be a CmSpInfoModel, otherwise the cast in convert
        // fails.
        addItemType(1,R.layout.item_cm_sp_info)
        addItemType(3,R.layout.item_cm_sp_foot)
    }

    /**
     * Footer rows (type 3) fall through the when unchanged and keep their layout content as it is.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when(helper.itemViewType){
            // Type 2 entries must be CmSpTitleModel, or this cast throws a ClassCastException.
            2->helper.setText(R.id.itemCmSpTitleText,(item as CmSpTitleModel).parkName)
            1->{
                // Clicks on these child views are reported to the adapter's
                // OnItemChildClickListener with the row position.
                helper.addOnClickListener(R.id.itemCmSpInfoDel)
                helper.addOnClickListener(R.id.itemCmSpInfoPayLog)
                helper.setText(R.id.itemCmSpCarNo,(item as CmSpInfoModel).carNo)
            }
        }
    }


}
