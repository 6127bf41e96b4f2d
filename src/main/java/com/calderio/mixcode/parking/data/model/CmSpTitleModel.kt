/*
 * Expandable park header row in a multi-type list, carrying the park's id, name and its cars.
 */
package com.calderio.mixcode.parking.data.model

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class CmSpTitleModel(
        val parkid: Long,
        val parkName: String?,
        val carList: MutableList<CmSpInfoModel>?) : AbstractExpandableItem<CmSpInfoModel>(), MultiItemEntity {

    /**
     * Expandable-item level the list adapter reads when it expands or collapses rows.
     */
    override fun getLevel(): Int {
        return 2
    }

    // title row item type
    override fun getItemType(): Int {
        return 2
    }
}
