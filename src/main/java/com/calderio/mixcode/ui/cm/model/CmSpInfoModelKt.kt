@file:JvmName("CmSpInfoModelKt")

package com.calderio.mixcode.ui.cm.model

// Item types for the car list adapter
const val CM_SP_INFO = 1
/**
 * Each value must stay unique, because the adapter picks a layout per value.
 */
const val CM_SP_TITLE = 2
const val CM_SP_FOOT = 3
