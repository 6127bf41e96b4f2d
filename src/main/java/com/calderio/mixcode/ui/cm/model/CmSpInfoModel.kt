/*
 * One car row in the multi-type list, tagged with item type CM_SP_INFO.
 */
package com.calderio.mixcode.ui.cm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CmSpInfoModel(
        var accCarid: Long,
        var accountId: Long,
        var phone: String,
        var parkid: Long,
        var carNo: String,
        var createTime: String,
        var state: String,
        var related: String,
        var parkCarid: String
) : MultiItemEntity {
    override fun getItemType(): Int = CM_SP_INFO

    /**
     * Camel-case getters that return the lowercase-named constructor properties, so both spellings
     * read the same value.
     */
    val accCarId: Long get() = accCarid
    val parkId: Long get() = parkid
}
