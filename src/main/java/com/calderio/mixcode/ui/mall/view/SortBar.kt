/*
 * Sort bar of four radio buttons inflated from a layout: a default option plus price, sales and
 * commission-rate toggles. Checked-change listeners keep the direction flags and arrow icons in
 * step with the selected button. Throttled click handlers, set through setOnSortListener, flip the
 * clicked button's flag, pick a sort key and arrow, and pass the key to the listener. Price's
 * first click sorts ascending, while sales and rate start descending.
 */
package com.calderio.mixcode.ui.mall.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.util.ClickThrottle
import com.calderio.mixcode.ui.mall.util.ColorUtils
import kotlinx.android.synthetic.main.view_sort_bar.view.*

/**
 * 排序bar
 */
class SortBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     *  价格排序的状态: (true: 升序 false: 倒叙)
     */
    private var priceAsc = false
    /**
     * 销量排序的状态: (true: 倒叙 false: 升序)
     */
    private var saleAsc = false
    /**
     * 佣金率排序的状态: (true: 倒叙 false: 升序)
     */
    private var rateAsc = false

    // Last key sent to the listener, reassigned on each throttled click.
    private var sortKey: String = ""

    // Arrow icons filled by initSortIcons: index 0 means no sort, 1 descending and 2 ascending.
    private val sortIcons = ArrayList<Drawable>()


    init {
        LayoutInflater.from(context).inflate(R.layout.view_sort_bar, this)
        // Icons must be loaded before the listeners below read sortIcons.
        initSortIcons()
        // Selecting the default option clears all three flags, so the next click on any toggle
        // starts from its first direction.
        newRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setPriceAsc(false)
                setSaleAsc(false)
                setRateAsc(false)
            }
        }
        // An unselected toggle loses its arrow. Selecting it clears the other two flags so they
        // restart from their first direction.
        priceRb.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                priceRb.setCompoundDrawables(null, null, sortIcons[0], null)
            } else {
                setSaleAsc(false)
                setRateAsc(false)
            }
        }
        saleRb.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                saleRb.setCompoundDrawables(null, null, sortIcons[0], null)
            } else {
                setPriceAsc(false)
                setRateAsc(false)
            }
        }
        rateRb.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                rateRb.setCompoundDrawables(null, null, sortIcons[0], null)
            } else {
                setPriceAsc(false)
                setSaleAsc(false)
            }
        }
    }


    /**
     * 设置销量的排序状态
     */
    private fun setSaleAsc(newState: Boolean) {
        saleAsc = newState
    }

    /**
     * 设置佣金的排序状态
     */
    private fun setRateAsc(newState: Boolean) {
        rateAsc = newState
    }

    /**
     * 设置价格的排序状态
     */
    private fun setPriceAsc(newState: Boolean) {
        priceAsc = newState
    }

    /**
     * @param listener 排序类型的更新响应
     */
    fun setOnSortListener(listener: (String) -> Unit) {

        // 综合点击事件
        ClickThrottle.shared.onThrottledClick(newRb) {
            sortKey = "zonghe"
            listener(sortKey)
        }

        // 价格点击事件
        ClickThrottle.shared.onThrottledClick(priceRb) {
            // Here true means ascending: the first click turns false into true and sends price_asc
            // with icon 2, and the second click sends price_desc with icon 1.
            setPriceAsc(!priceAsc)
            if (priceAsc) {
                sortKey = "price_asc"
                priceRb.setCompoundDrawables(null, null, sortIcons[2], null)
            } else {
                sortKey = "price_desc"
                priceRb.setCompoundDrawables(null, null, sortIcons[1], null)
            }
            listener(sortKey)
        }
        // 销量点击事件
        ClickThrottle.shared.onThrottledClick(saleRb) {
            setSaleAsc(!saleAsc)
            // The test is inverted: after the first click saleAsc is true, giving sale_num_desc
            // and icon 1, and the next click gives sale_num_asc.
            if (!saleAsc) {
                sortKey = "sale_num_asc"
                saleRb.setCompoundDrawables(null, null, sortIcons[2], null)
            } else {
                sortKey = "sale_num_desc"
                saleRb.setCompoundDrawables(null, null, sortIcons[1], null)
            }
            listener(sortKey)
        }
        // 佣金点击事件
        ClickThrottle.shared.onThrottledClick(rateRb) {
            setRateAsc(!rateAsc)
            // Same inverted mapping as sales: the first click sends commission_rate_desc with icon
            // 1.
            if (!rateAsc) {
                sortKey = "commission_rate_asc"
                rateRb.setCompoundDrawables(null, null, sortIcons[2], null)
            } else {
                sortKey = "commission_rate_desc"
                rateRb.setCompoundDrawables(null, null, sortIcons[1], null)
            }
            // The listener receives the key on every click, even when the direction is unchanged.
            listener(sortKey)
        }
    }

    // Bounds are set from each drawable's minimum size because setCompoundDrawables draws with the
    // drawable's existing bounds. The add order fixes the indices used above.
    private fun initSortIcons() {
        val ic0 = ColorUtils.getDrawable(R.drawable.icon_check_none)
        ic0.setBounds(0, 0, ic0.minimumWidth, ic0.minimumHeight)
        sortIcons.add(ic0)
        val ic1 = ColorUtils.getDrawable(R.drawable.icon_check_descending)
        ic1.setBounds(0, 0, ic1.minimumWidth, ic1.minimumHeight)
        sortIcons.add(ic1)
        val ic2 = ColorUtils.getDrawable(R.drawable.icon_check_ascending)
        ic2.setBounds(0, 0, ic2.minimumWidth, ic2.minimumHeight)
        sortIcons.add(ic2)

    }

}
