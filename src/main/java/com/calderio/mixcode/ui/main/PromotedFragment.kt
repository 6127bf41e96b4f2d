/*
 * Shows a promoter's statistics, namely all-time and today totals, per-status counts and today's
 * policy list, all taken from one getMyPromoter response. onViewCreated starts the request,
 * attaches the adapter and wires each summary tile to open ToPromoteDetailAc, most of them with a
 * status extra. loadMyProducts then hands the payload to showStatistics, which writes the numbers
 * into the layout and fills the adapter. Because showStatistics looks views up through
 * requireView, it may only run while the fragment's view exists.
 */
package com.calderio.mixcode.ui.main

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.calderio.mixcode.R
import com.calderio.mixcode.adapter.PromotedDetailAdapter
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.MixcodeApi
import com.calderio.mixcode.ui.home.InsuranceDetailAc
import com.calderio.mixcode.ui.home.ToPromoteDetailAc
import com.calderio.mixcode.ui.mall.fragment.BaseFragmentNew
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.ui.model.MyProductBean
import com.calderio.mixcode.utils.TransformUtils

class PromotedFragment : BaseFragmentNew() {

    override fun provideContentViewId(): Int {
        return R.layout.fragment_mytopromoted
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun loadData() {

    }

    /**
     * Kept as a field so the same adapter receives the data whenever the response arrives;
     * showStatistics replaces its whole data set.
     */
    private var adapter = PromotedDetailAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting the request first works because the callback touches only views that already
        // exist by now and the adapter field.
        loadMyProducts()

        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // Passes the whole row object under the key bean, so InsuranceDetailAc receives the full
        // policy rather than an id.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val i = Intent(activity, InsuranceDetailAc::class.java)
            i.putExtra("bean", item)
            startActivity(i)
        }

        // All six top tiles open ToPromoteDetailAc: tiles 1 and 4 send no status extra, so the
        // target sees whatever it uses for a missing key, while tiles 2, 3, 5 and 6 send status 2.
        requireView().findViewById<LinearLayout>(R.id.layoutTop1).throttleClick {
            val i = Intent(activity, ToPromoteDetailAc::class.java)
            startActivity(i)
        }
        requireView().findViewById<LinearLayout>(R.id.layoutTop2).throttleClick {
            val i = Intent(activity, ToPromoteDetailAc::class.java)
            i.putExtra("status", 2)
            startActivity(i)
        }
        requireView().findViewById<LinearLayout>(R.id.layoutTop3).throttleClick {
            val i = Intent(activity, ToPromoteDetailAc::class.java)
            i.putExtra("status", 2)
            startActivity(i)
        }
        requireView().findViewById<LinearLayout>(R.id.layoutTop4).throttleClick {
            val i = Intent(activity, ToPromoteDetailAc::class.java)
            startActivity(i)
        }
        requireView().findViewById<LinearLayout>(R.id.layoutTop5).throttleClick {
            val i = Intent(activity, ToPromoteDetailAc::class.java)
            i.putExtra("status", 2)
            startActivity(i)
        }
        requireView().findViewById<LinearLayout>(R.id.layoutTop6).throttleClick {
            val i = Intent(activity, ToPromoteDetailAc::class.java)
            i.putExtra("status", 2)
            startActivity(i)
        }
        // The five centre tiles each send their own status value: 1, 3, 2, 4 and 0 for tiles 1 to
        // 5 in order.
        requireView().findViewById<RelativeLayout>(R.id.layoutCenter1).throttleClick {
            val i = Intent(activity, ToPromoteDetailAc::class.java)
            i.putExtra("status", 1)
            startActivity(i)
        }
        requireView().findViewById<RelativeLayout>(R.id.layoutCenter2).throttleClick {
            val i = Intent(activity, ToPromoteDetailAc::class.java)
            i.putExtra("status", 3)
            startActivity(i)
        }
        requireView().findViewById<RelativeLayout>(R.id.layoutCenter3).throttleClick {
            val i = Intent(activity, ToPromoteDetailAc::class.java)
            i.putExtra("status", 2)
            startActivity(i)
        }
        requireView().findViewById<RelativeLayout>(R.id.layoutCenter4).throttleClick {
            val i = Intent(activity, ToPromoteDetailAc::class.java)
            i.putExtra("status", 4)
            startActivity(i)
        }
        requireView().findViewById<RelativeLayout>(R.id.layoutCenter5).throttleClick {
            val i = Intent(activity, ToPromoteDetailAc::class.java)
            i.putExtra("status", 0)
            startActivity(i)
        }
    }

    /**
     * On error only the loading indicator is dismissed and the trace printed, so the views keep
     * whatever they showed before.
     */
    fun loadMyProducts() {
        ApiClient.getInstance().create(MixcodeApi::class.java)
            .getMyPromoter().compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<MyProductBean>>() {
                override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    throwable.printStackTrace()
                }

                override fun onResult(obj: BaseModel<MyProductBean>) {
                    dismissLoading()
                    // The response can arrive after onDestroyView; checking view first keeps
                    // showStatistics, which calls requireView, from throwing IllegalStateException
                    // on a destroyed view.
                    obj.obj?.let { it ->
                        if (view != null) showStatistics(it)
                    }
                }
            })
    }

    fun showStatistics(bean: MyProductBean) {
        // topTv1 to topTv3 hold all-time figures and topTv4 to topTv6 today's, each group in the
        // order total count, successful count, money.
        requireView().findViewById<TextView>(R.id.topTv1).text = bean.allTotalSum.toatlNum.toString()
        requireView().findViewById<TextView>(R.id.topTv2).text = bean.allTotalSum.succNum.toString()
        requireView().findViewById<TextView>(R.id.topTv3).text = bean.allTotalSum.totalMoney.toString()
        requireView().findViewById<TextView>(R.id.topTv4).text = bean.todayTotalSum.toatlNum.toString()
        requireView().findViewById<TextView>(R.id.topTv5).text = bean.todayTotalSum.succNum.toString()
        requireView().findViewById<TextView>(R.id.topTv6).text = bean.todayTotalSum.totalMoney.toString()

        // Badges 1 to 4 show waitPayNum, overCancelNum, totalSuccNum and payFailNum in that order.
        // This method only ever makes a badge visible and sets its text; with a count of 0 the
        // badge keeps whatever visibility and text it already had, which on first load is the
        // layout's own.
        if (bean.statusSum.waitPayNum > 0) {
            requireView().findViewById<TextView>(R.id.tv_center_num1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_center_num1).text = bean.statusSum.waitPayNum.toString()
        }
        if (bean.statusSum.overCancelNum > 0) {
            requireView().findViewById<TextView>(R.id.tv_center_num2).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_center_num2).text = bean.statusSum.overCancelNum.toString()
        }
        if (bean.statusSum.totalSuccNum > 0) {
            requireView().findViewById<TextView>(R.id.tv_center_num3).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_center_num3).text = bean.statusSum.totalSuccNum.toString()
        }
        if (bean.statusSum.payFailNum > 0) {
            requireView().findViewById<TextView>(R.id.tv_center_num4).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_center_num4).text = bean.statusSum.payFailNum.toString()
        }
        // The list shows today's policies only; the all-time figures above have no matching list
        // here.
        adapter.setNewData(bean.todayPolicyList)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
