/*
 * Shows a paged list of promoter detail records for one status, fetched from listPromoterDetails
 * with the date range read from the hosting ToPromoteDetailAc. onViewCreated reads the status from
 * the arguments set by newInstance, wires the refresh layout, state view and adapter, then loads
 * the first page. Pull-to-refresh and the "timeChange" event reset pageNo to 1 before fetching,
 * while load-more fetches with the current pageNo, and each successful response advances pageNo by
 * one. Tapping a row opens InsuranceDetailAc with that row's item.
 */
package com.calderio.mixcode.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calderio.crcode.R
import com.calderio.mixcode.adapter.PromotedDetailAdapter
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BasePageModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.custom.StateView
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.MixcodeApi
import com.calderio.mixcode.ui.home.InsuranceDetailAc
import com.calderio.mixcode.ui.home.ToPromoteDetailAc
import com.calderio.mixcode.ui.mall.fragment.BaseFragmentNew
import com.calderio.mixcode.ui.model.ToPromotedDetailBeanModel
import com.calderio.mixcode.utils.TransformUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.common_refresh_activity_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnRefreshListener and OnLoadMoreListener so it can register itself on refreshLayout
 * twice. onLoadMore() fetches the next page without resetting, and onRefresh() restarts from page 1.
 */
class PromotedDetailFragment : BaseFragmentNew(), OnRefreshListener, OnLoadMoreListener {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun provideContentViewId(): Int {
        return R.layout.common_refresh_activity_list
    }

    private var status: String = ""
    override fun getTitleText(): String {
        return ""
    }

    override fun loadData() {
    }

    private val adapter = PromotedDetailAdapter()

    /**
     * Sends the activity's date range, the paging fields and status. It never resets pageNo
     * itself, so callers set it to 1 for a fresh load or leave it for the next page.
     */
    fun fetchPromotedDetails() {
        val map = hashMapOf<String, Any>()
        // The cast requires the host to be ToPromoteDetailAc; any other activity throws
        // ClassCastException here.
        map["applyDateStart"] = (activity as ToPromoteDetailAc).startTime
        map["applyDateEnd"] = (activity as ToPromoteDetailAc).endTime
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["status"] = status
        ApiClient.getInstance().create(MixcodeApi::class.java).listPromoterDetails(map).compose(TransformUtils.defaultSchedulers()).subscribe(object :
            BaseSubscriber<BaseModel<BasePageModel<List<ToPromotedDetailBeanModel>>>>() {
            override fun onResult(obj: BaseModel<BasePageModel<List<ToPromotedDetailBeanModel>>>) {
                dismissLoading()
                // A null body, empty rows or pageNo above total counts as the end of the data, and
                // both indicators are stopped so neither spinner hangs.
                if (obj.obj == null || obj.obj!!.rows.isEmpty() || pageNo > obj.obj!!.total) {// 如果为空,则刷新失败,提示
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    refreshLayout.finishRefresh() //刷新完成
                    refreshLayout.setNoMoreData(false)

                    // Only an empty first page switches to the empty view; an empty later page
                    // keeps the rows already shown.
                    if (pageNo == 1) {
                        stateView.showEmpty()
                    }
                } else {//刷新成功
                    // Page 1 replaces the list and later pages append; for example a refresh loads
                    // page 1 and sets pageNo to 2, so the next load-more requests page 2.
                    if (pageNo == 1) {
                        adapter.setNewData(obj.obj!!.results)
                        refreshLayout.finishRefresh() //刷新完成
                    } else {
                        adapter.addData(obj.obj!!.results)
                    }
                    stateView.showContent()
                    pageNo += 1
                    refreshLayout.finishLoadMore(true)
                }
            }

            // Errors stop both indicators but leave pageNo unchanged, so a retried load-more asks
            // for the same page.
            override fun onError(e: ExceptionHandle.ResponeThrowable) {
                dismissLoading()
                refreshLayout.finishLoadMore() //结束加载更多
                refreshLayout.finishRefresh() //刷新完成
                e.printStackTrace()
            }
        })
    }

    companion object {
        /**
         * onViewCreated reads "status" from the arguments with !!, so a fragment created without
         * this factory throws there.
         */
        fun newInstance(status: String): PromotedDetailFragment {
            val bundle = Bundle()
            bundle.putString("status", status)
            val fragment = PromotedDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        status = arguments!!.getString("status")
        refreshLayout.setOnRefreshListener(this as OnRefreshListener?)
        refreshLayout.setOnLoadMoreListener(this as OnLoadMoreListener?)
        refreshLayout.setEnableOverScrollDrag(true)
        stateView = StateView.inject(rv_commont)
        rv_commont.adapter = adapter
        pageNo = 1
        fetchPromotedDetails()
        // The clicked row's item goes to InsuranceDetailAc as the "bean" extra, so its type must
        // fit an Intent extra.
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                val item = adapter.getItem(position)
                var intent =Intent(activity, InsuranceDetailAc::class.java)
                intent.putExtra("bean",item)
                startActivity(intent)
            }

        }
    }

    /**
     * EventBus handler on the main thread; other strings are ignored, and "timeChange" reloads
     * page 1 with the activity's current range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeChange(str: String) {
        if (str == "timeChange") {
            pageNo = 1
            fetchPromotedDetails()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchPromotedDetails()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        fetchPromotedDetails()
    }

}
