/*
 * Hosts five OrderListFragment pages in a ViewPager, with a MagicIndicator tab strip above it.
 * Fragment i is created with index i, which matches the i-th entry of titles. ViewPagerHelper.bind
 * keeps the tab selection and the page position in step.
 */
package com.calderio.mixcode.ui.mall.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.View
import com.calderio.crcode.R
import com.calderio.mixcode.adapter.CommonVpAdapter
import com.calderio.mixcode.adapter.MagicCommonAdapter
import com.calderio.mixcode.ui.mall.fragment.OrderListFragment
import kotlinx.android.synthetic.main.activity_myorder.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper

class MyOrderActivity : BaseActivityNew() {
    /**
     * Order matters: each position here must match the index passed to
     * OrderListFragment.newInstance.
     */
    private val titles = arrayListOf("全部", "待付款", "待发货", "已发货", "待评价")
    private val fragments = ArrayList<Fragment>()
    override fun getTitleText(): String {
        return "我的订单"
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_myorder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragments.add(OrderListFragment.newInstance(0))
        fragments.add(OrderListFragment.newInstance(1))
        fragments.add(OrderListFragment.newInstance(2))
        fragments.add(OrderListFragment.newInstance(3))
        fragments.add(OrderListFragment.newInstance(4))
        vp_order.adapter = CommonVpAdapter(supportFragmentManager, fragments)
        // ViewPager raises a limit below 1 to 1, so adjacent pages are still kept alive.
        vp_order.offscreenPageLimit = 0
        val adapter = MagicCommonAdapter(vp_order, titles)
        magic_order.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        magic_order.setNavigator(CommonNavigator(this).apply {
            // Adjust mode spreads the five tabs evenly across the width instead of letting them
            // scroll.
            isAdjustMode = true
            scrollPivotX = 0.65f
            setAdapter(adapter)
        })
        ViewPagerHelper.bind(magic_order, vp_order)
        titleToolbar?.apply {
            setRightTitleDrawable(R.mipmap.home_message)
            setRightTitleClickListener(EmptyClickListener)
        }
    }

    /**
     * Lets the message icon show without reacting to taps.
     */
    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(view: View) {

        }

    }

}
