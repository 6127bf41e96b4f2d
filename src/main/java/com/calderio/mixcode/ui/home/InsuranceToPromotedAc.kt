/*
 * Hosts three swipeable tabs for insurance promotion: products, the user's own promotions and a
 * sales ranking. onCreate builds the fragment list and gives it to a CommonVpAdapter on vp_order.
 * It then sets up a CommonNavigator with a MagicCommonAdapter over the same pager and titles.
 * Finally it binds the indicator to the pager, so the tab bar and the pages stay in step.
 */
package com.calderio.mixcode.ui.home

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import com.calderio.crcode.R
import com.calderio.mixcode.adapter.CommonVpAdapter
import com.calderio.mixcode.adapter.MagicCommonAdapter
import com.calderio.mixcode.ui.main.InsuranceProductFragment
import com.calderio.mixcode.ui.main.PromotedFragment
import com.calderio.mixcode.ui.main.SalesRankingFragment
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew
import kotlinx.android.synthetic.main.activity_myorder.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * @描述：保险推广
 */

class InsuranceToPromotedAc : BaseActivityNew() {
    /**
     * Titles are matched to fragments by position, so this order must match the order in which
     * onCreate adds the fragments.
     */
    private var titles: ArrayList<String> = arrayListOf("保险产品", "我的推广", "销售排行")
    private val fragments = arrayListOf<Fragment>()


    override fun getTitleText() = "保险推广"

    override fun provideContentViewId() = R.layout.activity_myorder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        fragments.add(InsuranceProductFragment())
        fragments.add(PromotedFragment())
        fragments.add(SalesRankingFragment())

        val adapter = CommonVpAdapter(supportFragmentManager, fragments)
        vp_order.adapter = adapter
        // With three titles this is 2, so every page stays alive once created. Switching tabs
        // therefore never destroys and rebuilds a fragment.
        vp_order.offscreenPageLimit = titles.size - 1


        val magicIndicatorLinkAdapter = MagicCommonAdapter(vp_order, titles)
        magic_order.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adjustMode = true
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = magicIndicatorLinkAdapter
        magic_order.navigator = commonNavigator
        // This forwards the pager's scroll and page-selection events to the indicator, so the
        // highlighted tab follows swipes.
        ViewPagerHelper.bind(magic_order, vp_order)



    }


}
