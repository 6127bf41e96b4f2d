/*
 * Pairs a remaining-day count with the mutable list of log records.
 */
package com.calderio.mixcode.ui.cm.model

data class CmVipLogInfo(
        val leftDays: Int,
        val recordList: MutableList<CmVipLogItemInfo>
)
