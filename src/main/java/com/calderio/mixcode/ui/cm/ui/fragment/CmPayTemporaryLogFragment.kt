/*
 * Lists one car's temporary-parking payment records at one parking lot. The car number and lot id
 * come from static companion fields that callers must set before the fragment loads. The first
 * load, the retry button and pull-to-refresh all run getData. It posts both keys to getTemp, and
 * the response payload is the record list itself. A null payload shows the empty view, any other
 * payload replaces the adapter rows, and an error clears the rows and shows the retry view.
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
import com.calderio.mixcode.ui.cm.adapter.CmPtlAdapter
import com.calderio.mixcode.ui.cm.model.CmLogInfo
import com.calderio.mixcode.ui.cm.ui.activity.CM_URL
import com.calderio.mixcode.ui.mall.fragment.BaseFragmentNew
import com.calderio.mixcode.utils.TransformUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_cm_pay_temporary_log.*

class CmPayTemporaryLogFragment : BaseFragmentNew() {

    // These are static, not per instance: writing them for one car changes what every instance of
    // this fragment requests next.
    companion object {
        var carNo:String=""
        var parkid:Long=0L
    }

    // Built on first use with no rows, so nothing shows until a response arrives.
    private val carAdapter: CmPtlAdapter by lazy {
        CmPtlAdapter(arrayListOf())
    }

    override fun provideContentViewId(): Int = R.layout.fragment_cm_pay_temporary_log

    override fun initView(rootView: View) {
        // Every later call that switches between content, empty and retry goes through mStateView,
        // which wraps cmPtRv and is first assigned here.
        mStateView=StateView.inject(cmPtRv)
        cmPtRv.layoutManager= LinearLayoutManager(mActivity)
        cmPtRv.adapter=carAdapter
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
        // Each fetch returns the full record list in one response, so load-more stays off.
        refreshCommont?.setEnableLoadMore(false)
    }

    private fun getData() {
        val hashMap=hashMapOf<String,Any>()
        hashMap["carNo"]= carNo
        hashMap["parkid"]= parkid
        RetrofitManager.getApiService(CM_URL).getTemp(hashMap)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object :BaseSubscriber<BaseModel<List<CmLogInfo>>>(){
                    override fun onResult(obj: BaseModel<List<CmLogInfo>>) {

                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()

                        // An empty but non-null list skips this branch and shows content with no
                        // rows, not the empty view.
                        if(obj.obj == null){
                            mStateView.showEmpty()
                        }else{
                            mStateView.showContent()
                            // The list replaces the previous rows wholesale, so repeated refreshes
                            // never duplicate entries.
                            carAdapter.setNewData(obj.obj)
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
        // Empties the list before the retry view appears, so a failed refresh does not leave older
        // payments on screen.
        carAdapter.setNewData(mutableListOf())
        dismissLoading()
        mStateView.showRetry()
        refreshCommont?.finishRefresh()
        e.printStackTrace()
    }

}
