/*
 * Lists promotion records in five tabs filtered by order status, with a start and end date range
 * chosen through two date pickers. Each tab is a PromotedDetailFragment created with a status
 * code. The codes line up by position with statusTitles, and the pager and the MagicIndicator are
 * bound the same way as on the other tab screens. Choosing a date writes it both to the on-screen
 * label and to startTime or endTime. Tapping the filter button posts a bare "timeChange" string on
 * the default EventBus, but only when both labels are non-empty.
 */
package com.calderio.mixcode.ui.home

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.calderio.crcode.R
import com.calderio.mixcode.adapter.CommonVpAdapter
import com.calderio.mixcode.adapter.MagicCommonAdapter
import com.calderio.mixcode.ui.main.PromotedDetailFragment
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.Constant
import com.calderio.mixcode.utils.ToastBuilder
import kotlinx.android.synthetic.main.activity_topromote_detail.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus

class ToPromoteDetailAc : BaseActivityNew() {
    override fun getTitleText(): String {
        return "推广明细"
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_topromote_detail
    }


    /**
     * Five titles, matched by index to the five fragments added in onCreate; reordering one list
     * without the other mislabels the tabs.
     */
    private var statusTitles: ArrayList<String> = arrayListOf("全部", "待付款", "投保成功", "超时取消", "支付失败")
    private val fragments = arrayListOf<Fragment>()

    private var startTimePicker: TimePickerView? = null
    private var endTimePicker: TimePickerView? = null

    /**
     * These hold dates formatted with Constant.YMD and start empty. Only the picker callbacks
     * assign them, and nothing in this class clears them again.
     */
    var startTime = ""
    var endTime = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Index 0 ("全部") is created with an empty code; indices 1 to 4 carry the status codes in
        // the same order as statusTitles.
        fragments.add(PromotedDetailFragment.newInstance(""))
        fragments.add(PromotedDetailFragment.newInstance("SAVE"))
        fragments.add(PromotedDetailFragment.newInstance("PAY_SUCC"))
        fragments.add(PromotedDetailFragment.newInstance("PAY_OVERTIME"))
        fragments.add(PromotedDetailFragment.newInstance("PAY_FAIL"))

        val adapter = CommonVpAdapter(supportFragmentManager, fragments)
        vp_order.adapter = adapter
        // The support ViewPager treats any value below 1 as 1, so one page on each side of the
        // current one is still kept.
        vp_order.offscreenPageLimit = 0


        val magicIndicatorLinkAdapter = MagicCommonAdapter(vp_order, statusTitles)
        magic_order.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adjustMode = true
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = magicIndicatorLinkAdapter
        magic_order.navigator = commonNavigator
        ViewPagerHelper.bind(magic_order, vp_order)

        tv_screen_stime.throttleClick {
            // The picker is built on the first tap and then reused, so reopening it shows the date
            // picked last time.
            if (startTimePicker == null) {
                startTimePicker =
                    TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
                        tv_screen_stime.text = TimeUtils.date2String(date, Constant.YMD)
                        // The value is read back from the label, so startTime always equals the
                        // trimmed, formatted text the user sees.
                        startTime = tv_screen_stime.text.toString().trim()

                    })
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setSubmitColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_theme_orange
                        )
                    )
                    .setCancelColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_theme_orange
                        )
                    )
                    .setTitleColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_theme_orange
                        )
                    )
                    .build()
            }
            // The branch above assigns the picker on first use, so it is non-null by the time show
            // runs.
            startTimePicker!!.show()
        }


        tv_screen_etime.throttleClick {
            if (endTimePicker == null) {
                endTimePicker =
                    TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
                        tv_screen_etime.text = TimeUtils.date2String(date, Constant.YMD)
                        // This mirrors the start picker: endTime takes the same Constant.YMD text
                        // that the end label shows.
                        endTime = tv_screen_etime.text.toString().trim()

                    })
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setSubmitColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_theme_orange
                        )
                    )
                    .setCancelColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_theme_orange
                        )
                    )
                    .setTitleColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_theme_orange
                        )
                    )
                    .build()
            }
            endTimePicker!!.show()
        }




        tv_bill_screen.throttleClick {

            // The check reads the labels, not startTime or endTime, and requires both dates. For
            // example, picking only a start date shows the warning and posts nothing.
            if (tv_screen_stime.text.isEmpty() || tv_screen_etime.text.isEmpty()) {
                ToastBuilder.showShortWarning("请先选择时间")
                return@throttleClick
            }
            // The event carries no dates. The chosen range is held only in this activity's
            // startTime and endTime fields.
            EventBus.getDefault().post(
                "timeChange"
            )
        }


    }


}
