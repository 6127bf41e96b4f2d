/*
 * Shows a vehicle's monthly-payment records and the days left on its pass, fetched from the
 * server. loadData, the retry button and pull-to-refresh all go through requestData, which sends
 * the carNo and parkId held in the companion object to getMonthlyPayLog. On a result it stops the
 * refresh spinner, then shows either the empty state or the days text and the record list. On an
 * error, showError clears the list and shows the retry state. setCarNo and setParkId must be
 * called before the first request; otherwise "" and 0 are sent.
 */
package com.calderio.mixcode.parklog

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.calderio.mixcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.custom.StateView
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.g.adapter.PlInfoAdapter
import com.calderio.mixcode.ui.cm.model.CmVipLogInfo
import com.calderio.mixcode.ui.cm.ui.activity.CM_URL
import com.calderio.mixcode.ui.mall.fragment.BaseFragmentNew
import com.calderio.mixcode.utils.TransformUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MonthlyPayLogFragment : BaseFragmentNew() {

    /**
     * Created with an empty list on first use; each response replaces its whole contents through
     * setNewData.
     */
    private val carAdapter by lazy { PlInfoAdapter(arrayListOf()) }

    override fun getTitleText(): String {
        return ""
    }

    companion object {
        /**
         * These companion fields are shared by every instance of the fragment, and requestData
         * reads them each time it runs, so a later setter call changes the next request for all of
         * them.
         */
        private var parkId :Long = 0
        private var carNo :String=""

        fun setCarNo(no :String){
            carNo=no
        }
        fun setParkId(id :Long){
            parkId = id
        }

    }


    private fun requestData() {

        // The keys are sent exactly as written, including the lowercase "parkid".
        val map = HashMap<String, Any>()
        map["carNo"] = carNo
        map["parkid"] = parkId

        ApiClient.create(CM_URL).getMonthlyPayLog(map)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<CmVipLogInfo>>() {
                @SuppressLint("SetTextI18n")
                override fun onResult(result: BaseModel<CmVipLogInfo>) {
                    // The safe calls skip this step when the fragment's view is already gone by
                    // the time the response arrives.
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        ?.finishRefresh()
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()


                    if (result.obj == null) {
                        stateView.showEmpty()
                    } else {


                        // For example, leftDays = 30 gives "剩余期限：30天".
                        view?.findViewById<TextView>(R.id.cmPmDay)?.text = "剩余期限：${result.obj!!.leftDays}天"


                        stateView.showContent()

                        // The record list comes from inside the same response object, so the list
                        // and the days text always come from one request.
                        carAdapter.setNewData(result.obj!!.recordList)


                    }
                }

                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    showError(e)
                }
            })
    }

    override fun initListener() {
        stateView.setOnRetryClickListener(object : StateView.OnRetryClickListener {
            override fun onRetryClick() {
                requestData()
            }
        })
        refreshCommont?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData()
            }
        })

        // Load-more is switched off, so each request returns every record at once and
        // pull-to-refresh is the only way to reload.
        refreshCommont?.setEnableLoadMore(false)
    }

    // status view
    override fun initView(view: View?) {
        // The state view wraps the RecyclerView so empty, retry and content states replace the
        // list in place. stateView is assigned here, and the listeners and callbacks above depend
        // on it.
        stateView = StateView.inject(requireView().findViewById<RecyclerView>(R.id.cmPmRv))

        requireView().findViewById<RecyclerView>(R.id.cmPmRv).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = carAdapter
        }


    }

    override fun provideContentViewId(): Int {
        return com.calderio.crcode.R.layout.fragment_cm_pay_monthly_log
    }


    override fun loadData() {
        requestData()
    }


    /**
     * Shared by every failed request. It empties the list, so stale rows are not shown under the
     * retry state.
     */
    private fun showError(e: Exception) {
        carAdapter.setNewData(mutableListOf())
        dismissLoading()
        stateView.showRetry()
        refreshCommont?.finishRefresh()
        e.printStackTrace()
    }


    override fun onDestroyView() {
        super.onDestroyView()


    }

}
