/*
 * Declares the visitor registration screen, giving BaseActivityNew only its title text and layout
 * id.
 */
package com.calderio.mixcode.ui.cm.ui.activity

import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew

class CmVisitorRegisterActivity : BaseActivityNew() {
    override fun getTitleText(): String = "访客登记"

    override fun provideContentViewId(): Int = R.layout.activity_cm_visitor_register
}
