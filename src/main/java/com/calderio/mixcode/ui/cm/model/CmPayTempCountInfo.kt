/*
 * Holds one flat, read-only record of fee amounts, entry and exit times and pictures, channel
 * numbers, result codes and login fields, with no logic beyond what a Kotlin data class generates.
 */
package com.calderio.mixcode.ui.cm.model

/**
 * Every property is a non-null constructor value, so each one must be supplied; fields typed Any
 * accept any non-null value.
 */
data class CmPayTempCountInfo(
        val actualfee: String,
        val cardsn: String,
        val channelcode: Any,
        val code: Int,
        val command: Int,
        val ctype: Any,
        val ctypename: Any,
        val direction: Int,
        val feetime: Any,
        val inVLP: String,
        val inchannel: Int,
        val inpicture: String,
        val intime: String,
        val message: String,
        val method: String,
        val mode: Int,
        val operator: String,
        val outchannel: Int,
        val outpicture: String,
        val outtime: String,
        val parkid: Int,
        val password: String,
        val receivablefee: String,
        val recordid: String,
        val result: Int,
        val shop_id: Long,
        val sig: String,
        val type: Any,
        val username: String,
        val vlp: Any,
        val vtype: Any,
        val vtypename: Any,
        val workstationid: String,
        val wsid: String
)
