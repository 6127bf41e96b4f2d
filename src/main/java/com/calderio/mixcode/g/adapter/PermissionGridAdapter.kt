/*
 * Binds each permission grid cell with the bean's title, its value as the remark line, and the
 * image given by selectedIcon.
 */
package com.calderio.mixcode.g.adapter

import com.calderio.crcode.R
import com.calderio.mixcode.entity.GridSelectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PermissionGridAdapter(data: ArrayList<GridSelectBean>) : BaseQuickAdapter<GridSelectBean, BaseViewHolder>(R.layout.item_cm_permission, data) {
    override fun convert(helper: BaseViewHolder, item: GridSelectBean) {
        helper.setText(R.id.itemCmpTitle, item.title)
        helper.setText(R.id.itemCmpRemark, item.value)
        // selectedIcon is passed as a drawable resource id, so it must hold one.
        helper.setImageResource(R.id.itemCmpImg, item.selectedIcon)
    }
}
