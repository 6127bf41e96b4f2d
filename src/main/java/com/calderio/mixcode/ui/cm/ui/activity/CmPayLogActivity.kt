/*
 * Shows a car's payment history in two swipeable tabs, one for temporary parking payments and one
 * for monthly payments. initView builds the pager and its tab indicator, then passes the plate and
 * park id from the intent to both fragment classes.
 */
package com.calderio.mixcode.ui.cm.ui.activity

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager

import com.calderio.crcode.R
import com.calderio.mixcode.adapter.CommonVpAdapter
import com.calderio.mixcode.adapter.MagicCommonAdapter
import com.calderio.mixcode.parklog.MonthlyPayLogFragment
import com.calderio.mixcode.parklog.TemporaryPayLogFragment
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew
import com.calderio.mixcode.utils.getColorExt

import kotlinx.android.synthetic.main.activity_cm_pay_log.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CmPayLogActivity : BaseActivityNew() {

    private val parkid: Long by lazy {
        intent.getLongExtra("parkid", 0)
    }
    private val carNo by lazy {
        intent.getStringExtra("carNo")
    }

    private val fragments by lazy {
        // Page order matches titles: index 0 is temporary, index 1 is monthly.
        arrayListOf<Fragment>(TemporaryPayLogFragment(), MonthlyPayLogFragment())
    }

    private val titles = arrayListOf("临停缴费", "月租缴费")

    private fun setupViewPager() {
        val commonVpAdapter = CommonVpAdapter(supportFragmentManager, fragments)

        val navigatorAdapter = MagicCommonAdapter(cmPayLogVp, titles)

        val viewPager: ViewPager = cmPayLogVp
        viewPager.adapter = commonVpAdapter
        // With two pages the limit is 1, so the page not on screen stays loaded.
        viewPager.offscreenPageLimit = fragments.size - 1
        val magicIndicator: MagicIndicator = cmPayLogMi
        magicIndicator.setBackgroundColor(getColorExt(R.color.white))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs across the indicator's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = navigatorAdapter
        magicIndicator.navigator = commonNavigator
        // Binds the indicator to the pager so that swipes move the selected tab.
        ViewPagerHelper.bind(
            cmPayLogMi,
            cmPayLogVp
        )
    }


    override fun initView() {
        setupViewPager()
        // Plate and park id are set on the fragment classes, not on the instances held in
        // fragments, and only after setupViewPager has run.
        TemporaryPayLogFragment.setCarNo(carNo)
        TemporaryPayLogFragment.setParkId(parkid)
        MonthlyPayLogFragment.setCarNo(carNo)
        MonthlyPayLogFragment.setParkId(parkid)

    }


    override fun getTitleText(): String {
        return "缴费记录"
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_cm_pay_log
    }

}
