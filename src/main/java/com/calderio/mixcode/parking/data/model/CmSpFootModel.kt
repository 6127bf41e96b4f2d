/*
 * Footer entry of a multi-type list, told apart from other rows by type 3.
 */
package com.calderio.mixcode.parking.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CmSpFootModel(val title: String = "") : MultiItemEntity {
    // footer row item type
    override fun getItemType(): Int = 3
}
