/*
 * Opens LoginActivity when invoked. CarManageActivity attaches it to its login prompt layout.
 */
package com.calderio.mixcode.ui.service

import com.calderio.mixcode.ui.main.LoginActivity
import com.calderio.mixcode.utils.toStartActivity

object LoginClickAction : () -> Unit {
    override fun invoke() {
        toStartActivity(LoginActivity::class.java)
    }
}
