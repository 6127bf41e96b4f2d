package com.calderio.mixcode.ui.cm.model

/**
 * 离场记录数据model
 */
data class CmLogInfo(
    val carNo: String,
    val payedAmt: Double,
    val parkName: String,
    val inTime: String,
    val outTime: String,
    val payedTime: String
)
