/*
 * Binds each GridSelectBean in the list to an item_cm_permission row, showing its title, its value
 * as a remark and its selectedIcon image.
 */
package com.calderio.mixcode.ui.cm.adapter

import com.calderio.mixcode.R
import com.calderio.mixcode.entity.GridSelectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 车牌默认权限adapter
 */
class CmPermissionAdapter (data: ArrayList<GridSelectBean>) : BaseQuickAdapter<GridSelectBean, BaseViewHolder>(R.layout.item_cm_permission,data) {

    override fun convert(helper: BaseViewHolder, item: GridSelectBean) {
        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // title or remark.
        helper.setText(R.id.itemCmpTitle,item.title)
        helper.setText(R.id.itemCmpRemark,item.value)
        // selectedIcon is passed as a drawable resource id, so it must name a valid image
        // resource.
        helper.setImageResource(R.id.itemCmpImg,item.selectedIcon)
    }
}
