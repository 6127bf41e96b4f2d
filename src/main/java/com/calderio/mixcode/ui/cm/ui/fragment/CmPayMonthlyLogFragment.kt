/*
 * Shows one car's monthly-pass records at one parking lot in a refreshable list, plus the days
 * left on the pass. The lookup keys sit in the companion object and are sent as they are, so
 * callers set them before the fragment loads. The first load, the retry button and pull-to-refresh
 * all call getData. It posts the keys to getMonth; on success it fills the days label and the
 * adapter, a null payload shows the empty state, and a failure clears the list and shows retry.
 */
package com.calderio.mixcode.ui.cm.ui.fragment

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.calderio.mixcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.custom.StateView
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.RetrofitManager
import com.calderio.mixcode.ui.cm.adapter.CmPlAdapter
import com.calderio.mixcode.ui.cm.model.CmVipLogInfo
import com.calderio.mixcode.ui.cm.ui.activity.CM_URL
import com.calderio.mixcode.ui.mall.fragment.BaseFragmentNew
import com.calderio.mixcode.utils.TransformUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_cm_pay_monthly_log.*

class CmPayMonthlyLogFragment : BaseFragmentNew() {

    // These are shared by every instance, so the last values written apply to whichever fragment
    // fetches next.
    companion object {
        var carNo:String=""
        var parkid:Long=0L
    }

    // Starts empty; each response replaces all rows through setNewData instead of appending.
    private val carAdapter: CmPlAdapter by lazy {
        CmPlAdapter(arrayListOf())
    }

    override fun provideContentViewId(): Int = R.layout.fragment_cm_pay_monthly_log

    override fun initView(rootView: View?) {
        // The state view wraps cmPmRv, and the retry listener and the result callbacks all use
        // mStateView, so it has to be assigned here first.
        mStateView=StateView.inject(cmPmRv)
        cmPmRv.layoutManager= LinearLayoutManager(mActivity)
        cmPmRv.adapter=carAdapter
    }

    override fun loadData() {
        getData()
    }

    override fun getTitleText(): String = ""

    override fun initListener() {
        mStateView.setOnRetryClickListener(object :StateView.OnRetryClickListener{
            override fun onRetryClick() {
                getData()
            }
        })
        refreshCommont?.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData()
            }
        })
        // The request carries no paging key, so load-more is turned off and refresh reloads the
        // whole list.
        refreshCommont?.setEnableLoadMore(false)
    }

    private fun getData() {
        val hashMap=hashMapOf<String,Any>()
        hashMap["carNo"]= carNo
        hashMap["parkid"]= parkid
        RetrofitManager.getApiService(CM_URL).getMonth(hashMap)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object :BaseSubscriber<BaseModel<CmVipLogInfo>>(){
                    override fun onResult(obj: BaseModel<CmVipLogInfo>) {

                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()

                        // Only the wrapper payload is null-checked; a non-null payload with an
                        // empty recordList still shows the content state.
                        if(obj.obj == null){
                            mStateView.showEmpty()
                        }else{
                            // For example, leftDays 30 shows as 剩余期限：30天.
                            cmPmDay?.text="剩余期限："+obj.obj.leftDays+"天"
                            mStateView.showContent()
                            carAdapter.setNewData(obj.obj.recordList)
                        }
                    }

                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        onErrorCallback(e)
                    }

                })
    }

    private fun hideProgress() {
        dismissLoading()
        mStateView.showContent()
        refreshCommont?.finishRefresh()
    }

    private fun onErrorCallback(e: Exception) {
        // Clearing the rows keeps records from an earlier success out of view behind the retry
        // state.
        carAdapter.setNewData(mutableListOf())
        dismissLoading()
        mStateView.showRetry()
        refreshCommont?.finishRefresh()
        e.printStackTrace()
    }

}
