/*
 * Holds one park record with its domain, registration times, credentials and temporary payment
 * timeout.
 */
package com.calderio.mixcode.ui.cm.model

/**
 * Every field is non-null, so parsed data must supply all of them.
 */
data class CmParkInfo(
    val domain: String,
    val domainId: Long,
    val firstRegTime: String,
    val lastRegTime: String,
    val note: String,
    val operMan: String,
    val parkName: String,
    val parkPassword: String,
    val parkTemppayTimeout: Long,
    val parkUsername: String,
    val parkid: Long,
    val related: String,
    val relatedTime: String,
    val sourceParkName: String
)
