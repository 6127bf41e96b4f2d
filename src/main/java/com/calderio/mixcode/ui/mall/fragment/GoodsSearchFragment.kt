/*
 * Lists mall goods for a search keyword and an optional type id, paged with pull-to-refresh and
 * load-more, with a sort bar and a draggable cart button that shows a count badge. Every load goes
 * through loadGoods. It picks one of two MallApi search calls depending on whether type_id is 0,
 * and sends the shared page counter, the page size and the current sort field and order. Results
 * replace the list on page 1 and are appended after it, and each successful load advances page.
 * Refresh, sorting and refreshGoods set page to 1 before calling loadGoods. The cart badge is
 * fetched again in onStart when a mobile number and a token are stored.
 */
package com.calderio.mixcode.ui.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BasePageModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.config.AppState
import com.calderio.mixcode.config.GlobalConfig
import com.calderio.mixcode.custom.StateView
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.handler.MultiTypeReceiver
import com.calderio.mixcode.handler.PartialReceiver
import com.calderio.mixcode.ui.mall.activity.GooddetailAc
import com.calderio.mixcode.ui.mall.activity.MyShopCartActivity
import com.calderio.mixcode.ui.mall.adapter.GoodSearchAdapter
import com.calderio.mixcode.ui.mall.bean.GoodBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.view.DraggableTouchListener
import com.calderio.mixcode.ui.mall.view.SortBar
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.TransformUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_goods_search.*
import kotlin.math.roundToInt

class GoodsSearchFragment : BaseFragmentNew(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Shared by all loads: setNewData on page 1 replaces its items, and addData appends each later
     * page.
     */
    private val goodsAdapter = GoodSearchAdapter()
    /**
     * Sort field and order sent with every search. Only the sort bar listener sets them, and both
     * stay empty until a sort is picked or the combined option clears them.
     */
    private var sortField = ""
    private var sortOrder = ""

    /**
     * Requests the page held in page for the keyword and type id in the arguments, then updates
     * the adapter, the refresh layout and the state view. The caller sets page beforehand. The
     * keyword falls back to an empty string when missing or null, and the type id falls back to 0.
     */
    private fun loadGoods() {

        val keyword = arguments!!.getString("keyword", "")
        val typeId = arguments!!.getInt("type_id", 0)
        val multiTypeReceiver = MultiTypeReceiver()
        val partialReceiver = PartialReceiver()
        // A nonzero type id uses searchCommodities with a MultiTypeReceiver; otherwise
        // searchCommoditiesByKeyword uses a PartialReceiver. The two receivers take page and page
        // size through different setters.
        if (typeId != 0) {
            multiTypeReceiver.acceptCount(page)
            multiTypeReceiver.acceptLevel(pageSize)
            multiTypeReceiver.acceptString(keyword)
            multiTypeReceiver.acceptName(sortField)
            multiTypeReceiver.acceptLabel(sortOrder)
            multiTypeReceiver.acceptInt(typeId)

            ApiClient.getInstance().create(MallApi::class.java)
                .searchCommodities(multiTypeReceiver)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object :
                    BaseSubscriber<BaseModel<BasePageModel<List<GoodBean>>>>() {
                    // On failure both the refresh and load-more animations are stopped so the
                    // layout can be pulled again. Page is left unchanged, so the next load asks
                    // for the same page.
                    override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()
                        throwable.printStackTrace()
                    }

                    override fun onResult(obj: BaseModel<BasePageModel<List<GoodBean>>>) {
                        dismissLoading()
                        obj.obj?.let { data ->
                            if (data.results.isNotEmpty() && page <= data.totalPage) {
                                if (page == 1) {
                                    goodsAdapter.setNewData(data.results)
                                    refreshLayout.finishRefresh()
                                } else {
                                    goodsAdapter.addData(data.results)
                                }
                                stateView.showContent()
                                ++page
                                refreshLayout.finishLoadMore(true)
                                // Returning here skips the no-more-data handling below, which runs
                                // for a null body, an empty page, or a page beyond totalPage.
                                return
                            }
                        }

                        refreshLayout.finishLoadMoreWithNoMoreData()
                        refreshLayout.finishRefresh()
                        refreshLayout.setNoMoreData(false)
                        // Only an empty first page shows the empty view; an empty later page keeps
                        // the items already listed.
                        if (page == 1) {
                            stateView.showEmpty()
                        }
                    }

                })
        } else {
            partialReceiver.acceptInt(page)
            partialReceiver.acceptCount(pageSize)
            partialReceiver.acceptString(keyword)
            partialReceiver.acceptName(sortField)
            partialReceiver.acceptLabel(sortOrder)

            ApiClient.getInstance().create(MallApi::class.java)
                .searchCommoditiesByKeyword(partialReceiver)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object :
                    BaseSubscriber<BaseModel<BasePageModel<List<GoodBean>>>>() {
                    override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()

                        throwable.printStackTrace()
                    }

                    override fun onResult(obj: BaseModel<BasePageModel<List<GoodBean>>>) {
                        dismissLoading()
                        obj.obj?.let { data ->

                            if (data.results.isNotEmpty() && page <= data.totalPage
                            ) {
                                if (page == 1) {
                                    goodsAdapter.setNewData(data.results)
                                    refreshLayout.finishRefresh()
                                } else {
                                    goodsAdapter.addData(data.results)
                                }
                                stateView.showContent()
                                ++page
                                refreshLayout.finishLoadMore(true)
                                return
                            }
                        }
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        refreshLayout.finishRefresh()
                        refreshLayout.setNoMoreData(false)
                        // Same paging rules as the type-id branch: the empty view appears only
                        // when page 1 comes back empty.
                        if (page == 1) {
                            stateView.showEmpty()
                        }
                    }
                })
        }
    }

    companion object {
        /**
         * Packs the search into the arguments. A typeId of 0 selects the keyword-only search in
         * loadGoods, and a null keyword is read back as an empty string.
         */
        fun newInstance(keyword: String?, typeId: Int): GoodsSearchFragment {
            val newInstance = GoodsSearchFragment()
            val newPage = Bundle()
            newPage.putString("keyword", keyword)
            newPage.putInt("type_id", typeId)
            newInstance.arguments = newPage
            return newInstance
        }
    }

    override fun loadData() {
    }

    // 下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Set before loading so the result replaces the list instead of being appended.
        page = 1
        loadGoods()
    }

    // 上拉加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses page as advanced by the last successful load, so there is no reset here.
        loadGoods()
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun provideContentViewId(): Int {
        return R.layout.fragment_goods_search
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout.setOnRefreshListener(this as OnRefreshListener)
        refreshLayout.setOnLoadMoreListener(this as OnLoadMoreListener)
        refreshLayout.setEnableOverScrollDrag(true)
        // StateView wraps the list so loadGoods can switch between content and empty views. It is
        // set up before the first loadGoods call at the end of this method.
        stateView = StateView.inject(rv_commont)
        rv_commont.adapter = goodsAdapter

        sortBar.setOnSortListener {
            // Maps each sort key to the field and order sent to the server; for example,
            // price_desc gives price and DESC. A key not listed keeps the previous values but
            // still reloads from page 1.
            when (it) {
                // 综合排序
                "zonghe" -> {
                    sortField = ""
                    sortOrder = ""
                }
                // 销量从低到高
                "sale_num_asc" -> {
                    sortField = "saleNum"
                    sortOrder = "ASC"
                }
                // 销量从高到低
                "sale_num_desc" -> {
                    sortField = "saleNum"
                    sortOrder = "DESC"
                }
                // 价格从低到高
                "price_asc" -> {
                    sortField = "price"
                    sortOrder = "ASC"
                }
                // 价格从高到低
                "price_desc" -> {
                    sortField = "price"
                    sortOrder = "DESC"
                }
                // 佣金从低到高
                "commission_rate_asc" -> {
                    sortField = "timeStamp"
                    sortOrder = "ASC"
                }
                // 佣金从高到低
                "commission_rate_desc" -> {
                    sortField = "timeStamp"
                    sortOrder = "DESC"
                }
            }

            page = 1
            loadGoods()
        }

        // Opens the detail screen with the tapped good's id passed as the id extra.
        goodsAdapter.setOnItemClickListener { _, _, position ->
            val commodityBean = goodsAdapter.getItem(position)
            val commodityDetailIntent = Intent(activity, GooddetailAc::class.java)
            with(commodityDetailIntent) {
                putExtra("id", commodityBean!!.id)
            }
            startActivity(commodityDetailIntent)
        }

        val dragListener =
            DraggableTouchListener(activity)
        // Auto-align is off and position changes are ignored, so only a click on the floating cart
        // does anything.
        dragListener.setAutoAlign(false)
        dragListener.setCallback(object : DraggableTouchListener.DragCallback {
            override fun onPositionChanged(view: View?, left: Int, right: Int) {
            }

            override fun onClick(view: View?) {
                val intent = Intent(activity, MyShopCartActivity::class.java)
                // Opens the cart through startActivityIfLogin rather than starting the activity
                // directly.
                startActivityIfLogin(intent, activity)
            }

        })
        floatShopCarLayout.setOnTouchListener(dragListener)
        loadGoods()
    }

    override fun onStart() {
        super.onStart()
        val user = PreferencesUtil.getUserInfo()
        // Queries the cart count only when a mobile number and a token are both stored; otherwise
        // the badge keeps its current state.
        if (!TextUtils.isEmpty(user.mobile) && AppState.token != "") {
            observeCartCount()
        }
    }

    /**
     * Fetches the cart total, stores it in GlobalConfig.shopCarTotal and shows it rounded, so 2.6
     * shows as 3. The badge is hidden on error or when the total is 0 or less.
     */
    private fun observeCartCount() {
        CommonApi.queryBalance(object : CommonApi.BalanceCallback {
            override fun onError2() {
                floatShopCarNumber.visibility = View.GONE
            }

            override fun onSuccess(total: Double) {
                GlobalConfig.shopCarTotal = total
                floatShopCarNumber.text = GlobalConfig.shopCarTotal.roundToInt().toString()
                if (total > 0) {
                    floatShopCarNumber.visibility = View.VISIBLE
                } else {
                    floatShopCarNumber.visibility = View.GONE
                }
            }
        })
    }

    fun refreshGoods(){
        // Public reload from page 1 that also shows the loading indicator, which loadGoods
        // dismisses on both success and error.
        showLoading()
        page = 1
        loadGoods()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
