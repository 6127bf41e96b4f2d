/*
 * Holds one monthly parking rule for a park: its monthly amount, effect time, creator and state.
 */
package com.calderio.mixcode.ui.cm.model

data class CmRuleInfo(
        val createBy: String,
        val createTime: String,
        val effectTime: String,
        val monthAmt: Double,
        val monthRuleId: Long,
        val parkName: String,
        val parkid: Long,
        val state: Int
)
