/*
 * Shows a sales ranking for a date range, fetched from getSalesRanking into a list with a no-data
 * label for empty results. The range starts as the fixed startDate up to today, and one fetch runs
 * when the view is created. Two lazily built date pickers only change the start and end text
 * views; startDate and endDate are copied from those texts, and the list reloaded, only when
 * tv_bill_screen is tapped.
 */
package com.calderio.mixcode.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.calderio.crcode.R
import com.calderio.mixcode.adapter.SalesRankingAdapter
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.MixcodeApi
import com.calderio.mixcode.ui.mall.fragment.BaseFragmentNew
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.ui.model.SalesRankingBean
import com.calderio.mixcode.utils.Constant
import com.calderio.mixcode.utils.TransformUtils
import kotlinx.android.synthetic.main.fragment_salesranking.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SalesRankingFragment : BaseFragmentNew() {
    private var startPicker: TimePickerView? = null
    private var endPicker: TimePickerView? = null

    private val adapter = SalesRankingAdapter()

    /**
     * Request range in the same text form as the filter views; endDate's initial value is replaced
     * by today before the first fetch.
     */
    private var startDate: String = "2020-01-01"
    private var endDate: String = "2020-10-01"

    /**
     * Each call replaces the whole list, as the ranking is not paged.
     */
    private fun fetchSalesRanking() {
        val map = hashMapOf<String, Any>()
        map["applyDateStart"] = startDate
        map["applyDateEnd"] = endDate
        ApiClient.getInstance().create(MixcodeApi::class.java).getSalesRanking(map).compose(TransformUtils.defaultSchedulers()).subscribe(object :
            BaseSubscriber<BaseModel<List<SalesRankingBean>>>() {
            override fun onResult(obj: BaseModel<List<SalesRankingBean>>) {
                dismissLoading()
                // A response can arrive after the view is destroyed; returning here avoids
                // touching recycler or noDataTv without a view.
                if (this@SalesRankingFragment.view == null) return
                // A null or empty body clears rows left from an earlier range and shows the
                // no-data label.
                if (obj.obj != null && obj.obj!!.isNotEmpty()) {
                    adapter.setNewData(obj.obj)
                    noDataTv.visibility = View.GONE
                } else {
                    adapter.setNewData(arrayListOf())
                    noDataTv.visibility = View.VISIBLE
                }
            }

            // On error the list and label keep their previous state.
            override fun onError(e: ExceptionHandle.ResponeThrowable) {
                dismissLoading()
                e.printStackTrace()
            }
        })
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Today's date as year-month-day, so the default range ends today.
        endDate = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        tv_screen_stime.text = startDate
        tv_screen_etime.text = endDate
        recycler.adapter = adapter
        fetchSalesRanking()
        tv_screen_stime.throttleClick {
            // Built on the first tap and reused afterwards; its initial date is the current
            // moment.
            if (startPicker == null) {
                val build =
                    TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
                        tv_screen_stime.text = (TimeUtils.date2String(date, Constant.YMD))
                    })
                // In the picker's flag order, year, month and day are shown while hours, minutes
                // and seconds are hidden.
                build.setType(booleanArrayOf(true, true, true, false, false, false))
                build.setSubmitColor(ContextCompat.getColor(context!!, R.color.text_theme_orange))
                build.setCancelColor(ContextCompat.getColor(context!!, R.color.text_theme_orange))
                build.setTitleColor(ContextCompat.getColor(context!!, R.color.text_theme_orange))
                build.setDate(Calendar.getInstance())
                startPicker = build.build()
            }
            startPicker!!.show()
        }

        tv_screen_etime.throttleClick {
            // Same setup as the start picker, writing into the end-date text view.
            if (endPicker == null) {
                val build =
                    TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
                        tv_screen_etime.text = (TimeUtils.date2String(date, Constant.YMD))
                    })
                build.setType(booleanArrayOf(true, true, true, false, false, false))
                build.setSubmitColor(ContextCompat.getColor(context!!, R.color.text_theme_orange))
                build.setCancelColor(ContextCompat.getColor(context!!, R.color.text_theme_orange))
                build.setTitleColor(ContextCompat.getColor(context!!, R.color.text_theme_orange))
                build.setDate(Calendar.getInstance())
                endPicker = build.build()
            }
            endPicker!!.show()
        }
        tv_bill_screen.throttleClick {
            // Picked dates reach the request fields only here, so choosing a date alone does not
            // reload.
            startDate = tv_screen_stime.text.toString().trim()
            endDate = tv_screen_etime.text.toString().trim()
            fetchSalesRanking()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun provideContentViewId(): Int {
        return R.layout.fragment_salesranking
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun loadData() {
    }
}
