/*
 * Shows one promoted insurance order, read from the launching Intent, as a read-only detail
 * screen. onCreate runs super.onCreate first and only then looks up views by id. It copies the
 * product name and order number into plain TextViews. It fills the right-hand labels of a series
 * of SuperTextView rows with status, gas user, phone and amount fields.
 */
package com.calderio.mixcode.ui.home

import android.os.Bundle
import android.widget.TextView
import com.allen.library.SuperTextView
import com.calderio.mixcode.R
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew
import com.calderio.mixcode.ui.model.ToPromotedDetailBeanModel

class InsuranceDetailAc : BaseActivityNew() {
    override fun getTitleText(): String {
        return "保险详情"
    }

    override fun provideContentViewId(): Int {
        return com.calderio.crcode.R.layout.activity_insurancedetail
    }

    private var bean: ToPromotedDetailBeanModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching Intent must carry a ToPromotedDetailBeanModel under the key "bean".
        // Because the cast is to a non-nullable type, a missing extra fails here and never reaches
        // the let block.
        bean = intent.getSerializableExtra("bean") as ToPromotedDetailBeanModel
        bean?.let {
            findViewById<TextView>(R.id.nameTv).text = it.insuranceProduce.insrncName
            findViewById<TextView>(R.id.numberTv).text = "保单号：" + it.orderNo

            findViewById<SuperTextView>(R.id.stv1).setRightString(it.statusName)
            findViewById<SuperTextView>(R.id.stv11).setRightString(it.gasUserId)
            findViewById<SuperTextView>(R.id.stv12).setRightString(it.gasUserAddressSecurity)

            findViewById<SuperTextView>(R.id.stv2).setRightString("字段不确定")
            findViewById<SuperTextView>(R.id.stv3).setRightString("字段不确定")
            findViewById<SuperTextView>(R.id.stv4).setRightString("字段不确定")
            findViewById<SuperTextView>(R.id.stv5).setRightString("字段不确定")

            findViewById<SuperTextView>(R.id.stv6).setRightString(it.userTel)
            findViewById<SuperTextView>(R.id.stv7).setRightString(it.insuredTelStart)
            // insureMoney and purAmount are shown through toString, so they appear in the default
            // format of their numeric type.
            findViewById<SuperTextView>(R.id.stv8).setRightString(it.insureMoney.toString())
            findViewById<SuperTextView>(R.id.stv9).setRightString(it.insuranceProduce.purAmount.toString())
        }


    }
}
