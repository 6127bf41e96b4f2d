/*
 * Serves as the click action for CarManageActivity's QR code layout.
 */
package com.calderio.mixcode.ui.service

object QrCodeClickAction : () -> Unit {
    override fun invoke() {

    }
}
