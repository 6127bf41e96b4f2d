/*
 * Footer row for the multi-type car list, reporting item type CM_SP_FOOT.
 */
package com.calderio.mixcode.ui.cm.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CmSpFootModel(
        var title: String = ""
) : MultiItemEntity {
    override fun getItemType(): Int = CM_SP_FOOT
}
