/*
 * Shows a paged list of goods found by a search keyword, with a sort bar, pull-to-refresh,
 * load-more and a draggable floating cart button. get() stores the keyword and a type id in the
 * arguments, and every request reads them back from there. onViewCreated wires the listeners and
 * sends the first request. Refresh, sort changes and search() reset pageNum to 1 first. net()
 * sends the request, and its callback replaces or appends the list and advances pageNum. onStart
 * refreshes the cart badge count when the user is logged in.
 */
package com.calderio.mixcode.ui.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.calderio.mixcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BasePageModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.config.GlobalConfig
import com.calderio.mixcode.custom.StateView
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.RetorfitUtils
import com.calderio.mixcode.ui.mall.MallService
import com.calderio.mixcode.ui.mall.activity.GooddetailAc
import com.calderio.mixcode.ui.mall.activity.MyShopCartActivity
import com.calderio.mixcode.ui.mall.adapter.GoodsAdapterSearch
import com.calderio.mixcode.ui.mall.bean.GoodBean
import com.calderio.mixcode.ui.mall.requestbean.SearchParams
import com.calderio.mixcode.ui.mall.requestbean.SearchParamsNoType
import com.calderio.mixcode.ui.mall.util.RetrofitManagerNoJM
import com.calderio.mixcode.ui.mall.view.OnDragTouchListener
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.TransformUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_goods_search.*
import kotlin.math.roundToInt

/**
 *默认搜索页Fragment
 */
class SearchFragment : BaseFragmentNew(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds the loaded goods: a first-page result replaces its data, and later pages are appended.
     */
    private val adapter = GoodsAdapterSearch()

    //排序方式传值参数
    private var sortDescrip = ""
    /**
     * Paired with sortDescrip and sent as the order field: "ASC", "DESC", or empty for the default
     * sort.
     */
    private var sort = ""

    /**
     * Left empty because loading starts from onViewCreated through net().
     */
    override fun loadData() {

    }

    override fun getTitleText(): String {
        return ""
    }

    override fun provideContentViewId(): Int {
        return R.layout.fragment_goods_search
    }

    companion object {
        private const val KEYWORD = "keyword"
        private const val TYPE_ID = "type_id"
        /**
         * keyword may be null, and net() reads it back with "" as the default; a type_id of 0
         * makes net() search without a category.
         */
        fun get(keyword: String?, type_id: Int): SearchFragment {
            val bundle = Bundle()
            bundle.putString(KEYWORD, keyword)
            bundle.putInt(TYPE_ID, type_id)
            val fragment = SearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    //刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes the callback replace the list instead of appending to it.
        pageNum = 1
        net()
    }

    //加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the current pageNum, which the last successful result already moved past the page
        // it loaded.
        net()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.setEnableOverScrollDrag(true)
        // Wraps the list so the callbacks can switch between content and the empty view.
        mStateView = StateView.inject(rv_commont)
        rv_commont.adapter = adapter
        // Maps the sort bar key to field and direction; for example "price_desc" gives price/DESC,
        // and "zonghe" clears both. An unmatched key keeps the previous values but still reloads
        // page 1.
        sortBar.setOnSortListener {
            when (it) {
                "price_asc" -> {
                    sortDescrip = "price"
                    sort = "ASC"
                }
                "sale_num_asc" -> {
                    sortDescrip = "saleNum"
                    sort = "ASC"
                }
                "price_desc" -> {
                    sortDescrip = "price"
                    sort = "DESC"
                }
                "sale_num_desc" -> {
                    sortDescrip = "saleNum"
                    sort = "DESC"
                }
                "zonghe" -> {
                    sortDescrip = ""
                    sort = ""
                }
                "commission_rate_desc" -> {
                    sortDescrip = "timeStamp"
                    sort = "DESC"
                }
                "commission_rate_asc" -> {
                    sortDescrip = "timeStamp"
                    sort = "ASC"
                }
            }
            // A new order restarts from page 1 so the reordered results replace the old list.
            pageNum = 1
            net()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent(activity, GooddetailAc::class.java)
            intent.putExtra("id", item!!.id)
            startActivity(intent)
        }

        //设置可拖动的悬浮按钮
        val dragListener = OnDragTouchListener(activity)
                .setHasAutoPullToBorder(false)
                .setOnDraggableClickListener(object : OnDragTouchListener.OnDraggableClickListener {
                    //重写悬浮按钮的点击事件
                    override fun onClick(v: View) {
                        val intent = Intent(activity, MyShopCartActivity::class.java)
                        startActivityIfLogin(intent,activity)
                    }

                    //重写悬浮按钮拖拽的监听函数
                    override fun onDragged(v: View, x: Int, y: Int) {
                        //x，y是按钮被拖拽的当前位置
                    }
                })
        // The single touch listener handles both dragging the cart button and the click that opens
        // the cart.
        floatShopCarLayout.setOnTouchListener(dragListener)

        // The first request runs here because net() and its callbacks use refreshLayout, the
        // adapter and mStateView, which are set up above.
        net()
    }

    override fun onStart() {
        super.onStart()
        val userInfoValue = PreferencesUtil.getUserInfo()
        // Counts as logged in only when a mobile number is stored and the token is non-empty;
        // running in onStart refreshes the badge each time the fragment becomes visible again.
        if (!TextUtils.isEmpty(userInfoValue.mobile) && GlobalConfig.TOKEN != "") {//是登陆状态
            netShopCarTotal()
        }
    }

    //根据条件查询
    fun search() {
        // The loading indicator shown here is dismissed in both onResult and onError of net().
        showLoading()
        pageNum = 1
        net()
    }

    private fun net() {
        // Requires arguments set as in get(); the defaults are "" and 0 when a key is absent.
        val keyword = arguments!!.getString(KEYWORD, "")
        val typeId = arguments!!.getInt(TYPE_ID, 0)
        // A non-zero type id adds categoryId and calls search; otherwise searchNoType is called
        // without it. Everything else in the two branches is the same.
        if (typeId != 0){
            val params = SearchParams()
            params.pageNo = pageNum
            params.rows = pageSize
            params.keyWords = keyword
            params.sortField = sortDescrip
            params.order = sort
            params.categoryId = typeId
            RetrofitManagerNoJM.getInstance().create(MallService::class.java)
                    .search(params)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(object : BaseSubscriber<BaseModel<BasePageModel<List<GoodBean>>>>() {
                        override fun onResult(obj: BaseModel<BasePageModel<List<GoodBean>>>) {
                            dismissLoading()
                            obj.obj?.let {
                                // A page is accepted only if it is non-empty and pageNum <=
                                // totalPage. For example, with totalPage 3, loading page 3 sets
                                // pageNum to 4, so the next load-more fails this check and falls
                                // through to the no-more-data path.
                                if (it.results.isNotEmpty() && pageNum <= it.totalPage) {
                                    if (pageNum == 1) {
                                        adapter.setNewData(it.results)
                                        refreshLayout.finishRefresh()
                                    } else {
                                        adapter.addData(it.results)
                                    }
                                    mStateView.showContent()
                                    // Advancing only after a success makes the next load-more
                                    // request the following page.
                                    pageNum++
                                    refreshLayout.finishLoadMore(true)
                                    return
                                }
                            }

                            // Reached when obj is null, the results are empty, or the page is past
                            // totalPage; both refresh and load-more are finished so neither
                            // indicator stays spinning.
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            refreshLayout.finishRefresh()
                            refreshLayout.setNoMoreData(false)
                            // Only an empty first page shows the empty view; a list that already
                            // holds earlier pages stays visible.
                            if (pageNum == 1) {
                                mStateView.showEmpty()
                            }
                        }

                        // pageNum is not changed on error, so the next refresh or load-more asks
                        // for the same page again.
                        override fun onError(e: ExceptionHandle.ResponeThrowable) {
                            dismissLoading()
                            refreshLayout.finishLoadMore()
                            refreshLayout.finishRefresh()
                            e.printStackTrace()
                        }
                    })
        }else{
            // Same request without categoryId, used when no type id was given.
            val params = SearchParamsNoType()
            params.pageNo = pageNum
            params.rows = pageSize
            params.keyWords = keyword
            params.sortField = sortDescrip
            params.order = sort
            RetrofitManagerNoJM.getInstance().create(MallService::class.java)
                    .searchNoType(params)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(object : BaseSubscriber<BaseModel<BasePageModel<List<GoodBean>>>>() {
                        override fun onResult(obj: BaseModel<BasePageModel<List<GoodBean>>>) {
                            dismissLoading()
                            obj.obj?.let {
                                // Same acceptance rule and page advance as the category branch.
                                if (it.results.isNotEmpty() && pageNum <= it.totalPage) {
                                    if (pageNum == 1) {
                                        adapter.setNewData(it.results)
                                        refreshLayout.finishRefresh()
                                    } else {
                                        adapter.addData(it.results)
                                    }
                                    mStateView.showContent()
                                    pageNum++
                                    refreshLayout.finishLoadMore(true)
                                    return
                                }
                            }

                            refreshLayout.finishLoadMoreWithNoMoreData()
                            refreshLayout.finishRefresh()
                            refreshLayout.setNoMoreData(false)
                            if (pageNum == 1) {
                                mStateView.showEmpty()
                            }
                        }

                        override fun onError(e: ExceptionHandle.ResponeThrowable) {
                            dismissLoading()
                            refreshLayout.finishLoadMore()
                            refreshLayout.finishRefresh()
                            e.printStackTrace()
                        }
                    })
        }
    }

    /**
     * 网络请求：购物车条数
     */
    private fun netShopCarTotal() {
        // Fetches the cart item count and keeps it in GlobalConfig.shopCarTotal for display on the
        // floating button.
        RetorfitUtils.getShopCarNumber(object : RetorfitUtils.OnGetShopCarNumberCallback {
            override fun shopNumSuccess(num: Double) {
                GlobalConfig.shopCarTotal = num
                // The count arrives as a Double and is rounded for display, so 2.6 shows as "3".
                floatShopCarNumber.text = GlobalConfig.shopCarTotal.roundToInt().toString()
                // The badge shows only for a positive count; zero or less hides it.
                if (num > 0) {
                    floatShopCarNumber.visibility = View.VISIBLE
                } else {
                    floatShopCarNumber.visibility = View.GONE
                }
            }

            override fun shopNumFail() {
                // On failure the badge is hidden, and GlobalConfig.shopCarTotal keeps its previous
                // value.
                floatShopCarNumber.visibility = View.GONE
            }
        })
    }

}
