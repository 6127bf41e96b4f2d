/*
 * Shows a category list beside a paged, sortable list of goods for the checked category, plus a
 * floating cart badge. Categories come from the "beans" intent extra or, when it is absent, from
 * MallApi.getTypes; either way bindTypes checks the first one and starts the first goods load.
 * Every goods request reads the shared typeId, sortField, sortOrder and firstPage. Picking a
 * category, changing the sort or pulling to refresh resets firstPage to 1 before loadGoods, while
 * load-more reuses the current firstPage, which onResult advances after each accepted page.
 * onStart refreshes the badge from CommonApi.queryBalance whenever a logged-in user returns to the
 * screen.
 */
package com.calderio.mixcode.ui.mall.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BasePageModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.config.AppState
import com.calderio.mixcode.custom.StateView
import com.calderio.mixcode.handler.MultiTypeReceiver
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.ui.home.OnlineMessageActivity
import com.calderio.mixcode.ui.mall.adapter.GoodsAllAdapter
import com.calderio.mixcode.ui.mall.adapter.TypeNameAdapter
import com.calderio.mixcode.ui.mall.bean.GoodBean
import com.calderio.mixcode.ui.mall.bean.TypeBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.ui.mall.view.DraggableTouchListener
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.TransformUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_all_good.*
import kotlin.math.roundToInt

class AllGoodActivity : BaseActivityNew(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Stays null when the intent has no "beans" extra, which is what sends onCreate to loadTypes
     * instead of bindTypes.
     */
    private var types: ArrayList<TypeBean>? = null
    /**
     * Zero means no category is selected yet, and loadGoods refuses to send a request while it
     * stays zero.
     */
    private var typeId = 0
    /**
     * Empty sortField and sortOrder mean the default "zonghe" ordering and are sent as they are.
     */
    private var sortField = ""
    private var sortOrder = ""

    private val typeAdapter = TypeNameAdapter()
    private val goodAdapter = GoodsAllAdapter()

    override fun getTitleText() = ""

    override fun provideContentViewId() = R.layout.activity_all_good

    override fun initListener(){
        super.initListener()
        // The casts choose the refresh and load-more listener overloads, since this activity
        // implements both interfaces.
        refreshLayout!!.setOnRefreshListener(this as OnRefreshListener)
        refreshLayout!!.setOnLoadMoreListener(this as OnLoadMoreListener)
        refreshLayout!!.setEnableOverScrollDrag(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleBar(findViewById(R.id.toolbar_main_title))
        // stateView wraps rv_commont so loadGoods can switch between the list and an empty view.
        stateView = StateView.inject(rv_commont)
        recyclerMenu.adapter = typeAdapter
        rv_commont.adapter = goodAdapter


        goodAdapter.setOnItemClickListener { adapter, view, position ->
            val beanAny = goodAdapter.getItem(position)
            val intent = Intent(this, GooddetailAc::class.java)
            // getItem can return null, so a click at a position with no item throws at the !!
            // instead of opening a blank detail screen.
            intent.putExtra("id", beanAny!!.id)
            startActivity(intent)
        }

        types = intent.getParcelableArrayListExtra("beans")
        types?.let {
            // bindTypes returns Unit, which is never null, so loadTypes runs only when the extra
            // is missing.
            bindTypes(it)
        } ?: loadTypes()

        // 排序监听
        sortBar.setOnSortListener { key ->
            when (key) {
                "zonghe" -> {
                    sortField = ""
                    sortOrder = ""
                }
                "commission_rate_desc" -> {//回馈率
                    sortField = "timeStamp"
                    sortOrder = "DESC"
                }
                "commission_rate_asc" -> {//回馈率
                    sortField = "timeStamp"
                    sortOrder = "ASC"
                }
                "price_desc" -> {
                    sortField = "price"
                    sortOrder = "DESC"
                }
                "price_asc" -> {
                    sortField = "price"
                    sortOrder = "ASC"
                }
                "sale_num_desc" -> {
                    sortField = "saleNum"
                    sortOrder = "DESC"
                }
                "sale_num_asc" -> {
                    sortField = "saleNum"
                    sortOrder = "ASC"
                }
            }
            // A key that matches no branch keeps the previous sortField and sortOrder but still
            // reloads from page 1, so the list is rebuilt in the old order.
            firstPage = 1
            loadGoods()
        }

        cancelTv.throttleClick {
            finish()
        }

        msgTv.throttleClick {
            val intent = Intent(this, OnlineMessageActivity::class.java)
            intent.putExtra("typeId", 1)
            intent.putExtra("title", "我要留言")
            startActivityAfterLogin(intent, false)
        }

        val dragCallback = DraggableTouchListener(this@AllGoodActivity)
        dragCallback.setAutoAlign(false)
        dragCallback.setCallback(object : DraggableTouchListener.DragCallback {
            override fun onClick(v: View?) {
                val intent = Intent(this@AllGoodActivity, MyShopCartActivity::class.java)
                startActivityAfterLogin(intent)
            }

            override fun onPositionChanged(v: View?, x: Int, y: Int) {

            }
        })

        // The touch listener both moves the floating cart and reports a tap as onClick, which
        // opens the cart behind the login check.
        floatShopCarLayout.setOnTouchListener(dragCallback)

        searchEdit.throttleClick {
            Intent(this@AllGoodActivity, SearchActivityKt::class.java).let {
                startActivity(it)
            }
        }

        //---------自定义事件监听--------------
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            typeAdapter.clearChecked()
            typeAdapter.getItem(position)?.let {
                it.isCheck = true
                typeId = it.id
            }
            typeAdapter.notifyDataSetChanged()
            firstPage = 1
            loadGoods()
        }

        //---------自定义事件监听--------------
    }

    override fun onStart() {
        super.onStart()
        val bean = PreferencesUtil.getUserInfo()
        // The badge is only queried when both a stored mobile number and a token exist, so
        // logged-out users never trigger the balance call.
        if (!TextUtils.isEmpty(bean.mobile) && !AppState.token.equals("")) {
            observeCartTotal()
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        firstPage = 1
        loadGoods()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        loadGoods()
    }

    /**
     * Only index 0 is touched, so the first category is checked and selected; with an empty list
     * nothing is checked, typeId stays 0 and no goods load. Goods are fetched only when the list
     * is still empty, so rebinding the same categories does not reload them.
     */
    private fun bindTypes(result: ArrayList<TypeBean>) {
        (0 until result.size).forEach {
            if (it == 0) {
                result[it].isCheck = true
                typeId = result[it].id
            }
        }
        typeAdapter.setNewData(result)
        if (goodAdapter.data.size == 0) {
            loadGoods()
        }
    }

    private fun loadTypes() {
        ApiClient.getInstance().create(MallApi::class.java).getTypes()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<List<TypeBean>>>() {
                    // On failure the category list stays empty and typeId stays 0, so the goods
                    // list never loads.
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        e.printStackTrace()
                    }

                    override fun onResult(respoonse: BaseModel<List<TypeBean>>) {

                        dismissLoading()
                        if (respoonse.isSuccess && respoonse.obj != null) {
                            bindTypes(respoonse.obj as ArrayList<TypeBean>)
                        }
                    }
                })
    }

    /**
     * Sends one page request built from the shared paging, sort and category state. Empty or
     * out-of-range pages fall through to the no-more-data branch.
     */
    private fun loadGoods() {
        if (typeId == 0){
            return
        }
        val req = MultiTypeReceiver().apply {
            acceptCount(firstPage)
            acceptLevel(pageSize)
            acceptName(sortField)
            acceptLabel(sortOrder)
            acceptInt(typeId)
        }

        ApiClient.getInstance().create(MallApi::class.java).searchCommodities(req)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<BasePageModel<List<GoodBean>>>>() {

                    override fun onError(e: ExceptionHandle.ResponeThrowable) {

                        dismissLoading()
                        refreshLayout!!.finishLoadMore()
                        refreshLayout!!.finishRefresh()
                        e.printStackTrace()
                    }

                    override fun onResult(response: BaseModel<BasePageModel<List<GoodBean>>>) {
                        dismissLoading()
                        if (response.obj != null) {
                            val dataBean = response.obj!!
                            if (dataBean.results.isNotEmpty()) {
                                // A page is accepted only while firstPage is at most totalPage.
                                // For example, with totalPage 3, page 3 is appended and firstPage
                                // becomes 4, so the next load-more response fails this test and
                                // stops paging.
                                if (firstPage <= dataBean.totalPage!!) {

                                    if (firstPage == 1) {
                                        // A first page replaces the current data instead of
                                        // appending to it, which is how refresh, a sort change or
                                        // a category change clears the old goods.
                                        goodAdapter.setNewData(dataBean.results)
                                        refreshLayout!!.finishRefresh()
                                    } else {
                                        goodAdapter.addData(dataBean.results)
                                    }

                                    stateView.showContent()
                                    firstPage++
                                    refreshLayout!!.finishLoadMore(true)
                                    // Returning here skips the no-more-data handling below, which
                                    // applies only to null, empty or past-the-end responses.
                                    return
                                }
                            }
                        }

                        refreshLayout!!.finishLoadMoreWithNoMoreData()
                        refreshLayout!!.finishRefresh()

                        // After the footer shows no more data, the flag is cleared again so a
                        // later refresh or load-more can still fetch pages.
                        refreshLayout!!.setNoMoreData(false)
                        // The empty view appears only when the very first page has nothing; a
                        // later empty page keeps the goods already shown.
                        if (firstPage == 1) {
                            stateView.showEmpty()
                        }
                    }
                })
    }

    private fun observeCartTotal() {
        CommonApi.queryBalance(object : CommonApi.BalanceCallback {
            override fun onSuccess(it: Double) {
                AppState.totalCost = it
                // The balance is saved to AppState.totalCost and rounded for display, so 2.6 shows
                // as "3"; the badge is hidden when the value is zero or below, or when the query
                // fails.
                floatShopCarNumber.text = AppState.totalCost.roundToInt().toString()
                if (it > 0) {
                    floatShopCarNumber.visibility = View.VISIBLE
                } else {
                    floatShopCarNumber.visibility = View.GONE
                }
            }

            override fun onError2() {
                floatShopCarNumber.visibility = View.GONE
            }
        })
    }
}
