/*
 * Shows a paged list of promotion-fund detail records, filtered by a status taken from the
 * fragment arguments and by the date range held on the hosting ToPromoteDetailAc. Pull-to-refresh,
 * load-more and a "timeChange" EventBus message all set pageNum and call net(). net() then either
 * replaces or appends the adapter data, depending on whether pageNum is 1. Tapping a row opens
 * InsuranceDetailAc with the tapped item as the "bean" extra. Create instances through the
 * companion get so that the status argument is present before onViewCreated reads it.
 */
package com.calderio.mixcode.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calderio.mixcode.R
import com.calderio.mixcode.adapter.PromotedDetailAdapter
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BasePageModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.custom.StateView
import com.calderio.mixcode.http.ApiService
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.RetrofitManager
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
 * 推广金明细
 */
class ToPromotedDetailFragment : BaseFragmentNew(), OnRefreshListener, OnLoadMoreListener {


    /**
     * Sent as the "status" query field on every request; it stays empty until onViewCreated copies
     * it from the arguments.
     */
    private var status = ""

    /**
     * Holds rows across pages: page 1 results replace its data and later pages are appended.
     */
    private var adapter = PromotedDetailAdapter()





    override fun loadData() {

    }
    override fun provideContentViewId() = R.layout.common_refresh_activity_list

    override fun getTitleText(): String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! assertion throws if the fragment was built without arguments, so creation must go
        // through the companion get.
        status = arguments!!.getString(STATUS)
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.setEnableOverScrollDrag(true)
        // StateView is attached to the list so the empty state can be shown in place of the rows
        // when the first page has no results.
        mStateView = StateView.inject(rv_commont)

        rv_commont.adapter = adapter
        // Starting at page 1 makes onResult call setNewData instead of addData.
        pageNum = 1
        net()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent(activity, InsuranceDetailAc::class.java)
            intent.putExtra("bean", item)
            startActivity(intent)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        net()
    }

    /**
     * pageNum is not changed here; onResult already advanced it after the last successful page, so
     * this requests the next one.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        net()
    }

    /**
     * 获取推广金明细
     */
    fun net() {
        val obj = HashMap<String, Any>()
        // Both casts need the host activity to be ToPromoteDetailAc, or they throw
        // ClassCastException.
        obj["applyDateStart"] = (activity as ToPromoteDetailAc).startTime
        obj["applyDateEnd"]= (activity as ToPromoteDetailAc).endTime

        obj["pageNo"] = this.pageNum
        obj["pageSize"] = pageSize
        obj["status"] = status
        RetrofitManager.getInstance().create(ApiService::class.java)
                .promoteDetailQuery(obj)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<BasePageModel<List<ToPromotedDetailBeanModel>>>>() {

                    override fun onResult(obj: BaseModel<BasePageModel<List<ToPromotedDetailBeanModel>>>) {
                        dismissLoading()
                        // The page is treated as loaded only if the payload exists, its rows are
                        // non-empty and pageNum does not exceed total; with total 3, a request for
                        // page 4 falls to the else branch.
                        if (obj.obj != null && !obj.obj.rows.isEmpty() && pageNum <= obj.obj.total) {
                            if (pageNum == 1) {
                                adapter.setNewData(obj.obj.results)
                                refreshLayout.finishRefresh()
                            } else {
                                adapter.addData(obj.obj.results)
                            }
                            mStateView.showContent()
                            // pageNum advances only after a successful page, so a failed or empty
                            // load leaves it ready to retry the same page.
                            pageNum++
                            refreshLayout.finishLoadMore(true)
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            refreshLayout.finishRefresh()
                            refreshLayout.setNoMoreData(false)
                            // The empty view appears only when the first page yields nothing, so
                            // rows already loaded stay visible when a later page is exhausted.
                            if (pageNum == 1) {
                                mStateView.showEmpty()
                            }
                        }
                    }

                    // Errors only stop both spinners; pageNum is left unchanged, so the next
                    // refresh or load-more asks for the same page.
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()
                        e.printStackTrace()
                    }

                })
    }



    companion object {

        private const val STATUS = "status"

        /**
         * 获取实例
         */
        operator fun get(status: String): ToPromotedDetailFragment {
            // Packs status under STATUS so that onViewCreated can read it back.
            val bundle = Bundle()
            bundle.putString(STATUS, status)
            val commonFragment = ToPromotedDetailFragment()
            commonFragment.arguments = bundle
            return commonFragment
        }

    }

    /**
     * Delivered on the main thread, so the adapter and refresh layout can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeChange(str:String) {
        // Only the exact string "timeChange" triggers a reload from page 1, so the activity's new
        // start and end times are used.
        if (str=="timeChange"){
            pageNum = 1

            net()
        }
    }


}
