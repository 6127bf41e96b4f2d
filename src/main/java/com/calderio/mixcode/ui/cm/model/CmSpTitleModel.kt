/*
 * Expandable park header that groups its cars in carList and reports item type CM_SP_TITLE.
 */
package com.calderio.mixcode.ui.cm.model

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class CmSpTitleModel(
        var parkid: Long,
        var parkName: String = "",
        var carList: MutableList<CmSpInfoModel> = mutableListOf()
) : AbstractExpandableItem<CmSpInfoModel>(), MultiItemEntity {

    override fun getItemType(): Int = CM_SP_TITLE
    /**
     * The expandable adapter reads this level of 2 to place the header in its nesting.
     */
    override fun getLevel(): Int = 2
}
