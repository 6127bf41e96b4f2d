package com.calderio.mixcode.ui.cm.model

/**
 * 包月记录
 */
data class CmVipLogItemInfo(
        val monthRecid: Long,
        val parkid: Long,
        val carid: Long,
        val carNo: String,
        val accountId: Long,
        val payedAmt: Double,
        val payedTime: String,
        val dayLimit: Long,
        val limitDay: String
)
