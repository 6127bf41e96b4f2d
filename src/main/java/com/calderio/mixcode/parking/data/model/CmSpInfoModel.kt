/*
 * Car row of a multi-type list, holding one car's account, park, plate and state data for display
 * under a park title row.
 */
package com.calderio.mixcode.parking.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CmSpInfoModel(
        val accCarid: Long,
        val accountId: Long,
        val phone: String?,
        val parkid: Long,
        val carNo: String?,
        val createTime: String?,
        val state: String?,
        val related: String?,
        val parkCarid: String?) : MultiItemEntity {
    // info row item type
    override fun getItemType(): Int {
        // Type 1 must stay distinct from the title (2) and footer (3) types.
        return 1
    }
}
