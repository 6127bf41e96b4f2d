/*
 * Immutable value holder with a boolean status, three text fields and six Any fields that accept
 * any non-null value.
 */
package com.calderio.mixcode.ui.cm.model

data class CmPayOrderInfo(
    val bizSysCode: Any,
    val data: String,
    val domainId: Any,
    val msg: String,
    val orderId: Any,
    val recordFile: Any,
    val respTime: Any,
    val serialNo: Any,
    val status: Boolean,
    val type: String
)
