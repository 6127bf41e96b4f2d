package com.calderio.mixcode.parking.data.model

/**
 * 用途：包月记录
 */
data class CmVipLogInfo(val leftDays: Int, val recordList: MutableList<CmVipLogItemInfo>?)
