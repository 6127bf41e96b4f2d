package com.calderio.mixcode.parking.data.model

/**
 * 用途：包月规则item
 */
data class CmRuleInfo(
        val createBy: String?,
        val createTime: String?,
        val effectTime: String?,
        val monthAmt: Double,
        val monthRuleId: Long,
        val parkName: String?,
        val parkid: Long,
        val state: Int
)
