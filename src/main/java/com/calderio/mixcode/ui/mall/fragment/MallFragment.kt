/*
 * Builds the mall home screen: a banner carousel, a horizontally scrolling category grid, and a
 * paged two-column list of recommended goods. Each part is filled by its own MallApi request.
 * onViewCreated wires up the views and click handlers, then loadAll fetches the banners, the
 * default address and the categories. Goods are fetched from onStart, either directly or after a
 * sale-display config request when a user is logged in. Paging lives in page and pageSize: page is
 * set to 1 before a fresh goods load and advances after each non-empty page. Pull-to-refresh and a
 * CityAndDomainBean event rerun loadAll, and load-more fetches the next goods page.
 */
package com.calderio.mixcode.ui.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View

import cn.bingoogolapple.bgabanner.BGABanner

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
import com.calderio.mixcode.ui.home.OnlineMessageActivity
import com.calderio.mixcode.ui.mall.activity.AllGoodActivity
import com.calderio.mixcode.ui.mall.activity.GooddetailAc
import com.calderio.mixcode.ui.mall.activity.MyShopCartActivity
import com.calderio.mixcode.ui.mall.activity.SearchActivityKt
import com.calderio.mixcode.ui.mall.activity.TypeGoodActivity
import com.calderio.mixcode.ui.mall.adapter.BannerImageLoader
import com.calderio.mixcode.ui.mall.adapter.GoodRecommendAdapter
import com.calderio.mixcode.ui.mall.adapter.HomeTypeAdapter
import com.calderio.mixcode.ui.mall.bean.AddressBean
import com.calderio.mixcode.ui.mall.bean.CommanGoodBean
import com.calderio.mixcode.ui.mall.bean.MallBannerBean
import com.calderio.mixcode.ui.mall.bean.ShowSaleBean
import com.calderio.mixcode.ui.mall.bean.TypeBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.ui.mall.view.DraggableTouchListener
import com.calderio.mixcode.ui.model.CityAndDomainBean
import com.calderio.mixcode.utils.Constant
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.TransformUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_mall.*

import kotlin.math.roundToInt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallFragment : BaseFragmentNew(), BGABanner.Delegate<View, String>,
    OnRefreshListener, OnLoadMoreListener {
    private val typeAdapter = HomeTypeAdapter()
    private val recommendAdapter = GoodRecommendAdapter()

    private fun setupTypeList(list: List<TypeBean>) {
        // In a horizontal grid the span count is the number of rows, so 7 categories give 2 rows
        // of 4 columns, while 6 or fewer sit in a single row.
        var spanCount = if (list.size > 6) 2 else 1
        typeAdapter.setNewData(list)
        val layoutManager = GridLayoutManager(mContext, spanCount)
        layoutManager.orientation = GridLayoutManager.HORIZONTAL
        recycler_type.layoutManager = layoutManager
        recycler_type.adapter = typeAdapter
        // The indicator is always bound to the list, but it is shown only when there are more than
        // 8 categories.
        indicator.bindToRecycler(recycler_type, list.size, layoutManager)
        indicator.visibility = if (list.size > 8) View.VISIBLE else View.GONE
        // This listener is set again on every call, so each refresh re-registers it against the
        // same adapter; a tap opens the category's goods by its id.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = typeAdapter.getItem(position)
            var intent = Intent(activity, TypeGoodActivity::class.java)
            intent.putExtra("id", bean!!.id)
            startActivity(intent)
        }
    }

    private fun initViews() {
        recycler_recommend.layoutManager = GridLayoutManager(mContext, 2)
        recycler_recommend.adapter = recommendAdapter
        // A tap on a recommended item opens the goods detail screen for that item's id.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = recommendAdapter.getItem(position)
            var intent = Intent(activity, GooddetailAc::class.java)
            intent.putExtra("id", bean!!.id)
            startActivity(intent)
        }
        bannerVs.setAdapter(BannerImageLoader(activity))
        bannerVs.setDelegate(this)
        refresh_home.setOnRefreshListener(this as OnRefreshListener)
        refresh_home.setOnLoadMoreListener(this as OnLoadMoreListener)
        refresh_home.setEnableOverScrollDrag(true)
        // stateView wraps the recommend list so that loadGoods can switch between the content view
        // and the empty view.
        stateView = StateView.inject(recycler_recommend)
    }


    /**
     * Holds the beans behind the banner images currently shown, in the same order, so
     * onBannerItemClick can map a position back to its fromUrl. It is not cleared when a later
     * load comes back empty.
     */
    private var bannerList: List<MallBannerBean>? = null

    /**
     * The result is not shown on this screen; AddressSubscriber stores it in AppState.
     */
    private fun loadAddress() {
        ApiClient.getInstance().create(MallApi::class.java).findDefaultAddress()
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(AddressSubscriber())
    }

    private fun loadBanners() {
        var url = HashMap<String, Int>()
        // Asks the server for 5 banners.
        url["num"] = 5
        ApiClient.getInstance().create(MallApi::class.java).getBanners(url)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<List<MallBannerBean>>>() {
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    e.printStackTrace()
                }

                override fun onResult(userInfo: BaseModel<List<MallBannerBean>>) {
                    // titleList is passed to setData empty, so the banners carry images only.
                    if (userInfo.obj != null && userInfo.obj.isNotEmpty()) {
                        var viewList = ArrayList<String>()
                        var titleList = ArrayList<String>()
                        for (bean in userInfo.obj) {
                            // imgUrl is turned into a full image URL by CommonApi.buildImageUrl.
                            viewList.add(CommonApi.buildImageUrl(bean.imgUrl))

                        }
                        bannerVs.visibility = View.VISIBLE
                        bannerVs.setData(viewList, titleList)
                        bannerList = userInfo.obj
                    } else {
                        // A null or empty result hides the carousel but leaves the old bannerList
                        // in place.
                        bannerVs.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Requests page number page with pageSize rows, and either replaces or extends the list
     * depending on whether page is 1.
     */
    private fun loadGoods() {
        var map = HashMap<String, Int>()
        map["pageNo"] = page
        map["rows"] = pageSize
        ApiClient.getInstance().create(MallApi::class.java).getGoods(map)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object :
                BaseSubscriber<BaseModel<BasePageModel<ArrayList<CommanGoodBean>>>>() {
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    e.printStackTrace()
                }

                override fun onResult(userInfo: BaseModel<BasePageModel<ArrayList<CommanGoodBean>>>) {
                    dismissLoading()
                    // A page past the last one counts as "no more". For example, with totalPage 3
                    // and page 4, the else branch runs even if results are returned.
                    if (userInfo.obj != null && userInfo.obj.results != null && userInfo.obj.results.isNotEmpty()
                        && page <= userInfo.obj.totalPage
                    ) {
                        // Page 1 replaces the list and ends a pull-to-refresh; later pages are
                        // appended below it.
                        if (page == 1) {
                            recommendAdapter.setNewData(userInfo.obj.results)
                            refresh_home.finishRefresh()
                        } else {
                            recommendAdapter.addData(userInfo.obj.results)
                        }
                        stateView.showContent()
                        // page only advances after a non-empty page has been shown, so a failed or
                        // empty load leaves it where it was for the next load-more.
                        page++
                        refresh_home.finishLoadMore(true)

                    } else {
                        refresh_home.finishLoadMoreWithNoMoreData()
                        refresh_home.finishRefresh()
                        // The footer is marked as having no more data and then cleared at once, so
                        // a later pull-up still calls onLoadMore.
                        refresh_home.setNoMoreData(false)
                        // The empty view is shown only when the very first page has nothing; an
                        // empty later page keeps the existing items.
                        if (page == 1) stateView.showEmpty()
                    }
                }
            })
    }

    /**
     * Goods are not loaded here. A refresh reloads the banners, the address and the categories,
     * and loadTypes ends the refresh spinner.
     */
    private fun loadAll() {
        loadBanners()
        loadAddress()
        loadTypes()
    }

    /**
     * Whether the request succeeds or fails, page is reset to 1 and loadGoods runs, so the goods
     * list always loads after this call.
     */
    private fun loadSaleConfig() {
        var url = HashMap<String, String>()
        url["paramCode"] = "isShowSaleNum"
        ApiClient.getInstance().create(MallApi::class.java).getConfigParam(url)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<ShowSaleBean>>() {
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    e.printStackTrace()
                    page = 1
                    loadGoods()
                }

                override fun onResult(userInfo: BaseModel<ShowSaleBean>) {
                    // A parameter value of "0" hides the sale numbers
                    Constant.isHideSale = if (userInfo.obj != null) {
                        userInfo.obj.paramValue == "0"
                    } else {
                        // A missing result object leaves the sale numbers shown.
                        false
                    }
                    page = 1
                    loadGoods()
                }
            })
    }

    /**
     * fromUrl of the clicked banner is parsed as a goods id: "123" opens goods 123. A non-numeric
     * link throws inside the try and nothing opens, and an empty link returns early.
     */
    override fun onBannerItemClick(banner: BGABanner?, view: View?, model: String?, position: Int) {
        if (bannerList != null) {
            var link = bannerList!![position].fromUrl
            if (link == null || link.isEmpty()) return
            try {
                var intent = Intent(activity, GooddetailAc::class.java)
                intent.putExtra("id", link.toInt())
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Stores the default address object in AppState.selectedAddress, overwriting any earlier value
     * with whatever the response holds.
     */
    class AddressSubscriber : BaseSubscriber<BaseModel<AddressBean>>() {
        override fun onError(e: ExceptionHandle.ResponeThrowable) {
            e.printStackTrace()
        }

        override fun onResult(userInfo: BaseModel<AddressBean>) {

            AppState.selectedAddress = userInfo.obj
        }
    }

    private fun loadTypes() {
        ApiClient.getInstance().create(MallApi::class.java).getTypes()
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<List<TypeBean>>>() {
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    refresh_home.finishRefresh()
                    dismissLoading()
                    e.printStackTrace()
                }

                override fun onResult(userInfo: BaseModel<List<TypeBean>>) {
                    dismissLoading()
                    refresh_home.finishRefresh()
                    // The category grid is rebuilt only on a successful response; otherwise the
                    // previous categories stay.
                    if (userInfo.isSuccess) {
                        setupTypeList(userInfo.obj)
                    }
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadAll()
    }

    /**
     * page already points past the last page shown, so this fetches the next one.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadGoods()

    }


    override fun provideContentViewId(): Int {
        return R.layout.fragment_mall
    }

    /**
     * Left empty; loading is started from onViewCreated and onStart instead.
     */
    override fun loadData() {
    }

    override fun getTitleText(): String? {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchLayout.throttleClick {
            var intent = Intent(activity, SearchActivityKt::class.java)
            startActivity(intent)
        }
        msgIv.throttleClick {
            var intent = Intent(activity, OnlineMessageActivity::class.java)
            intent.putExtra("typeId", 1)
            intent.putExtra("title", "我要留言")
            // The message screen opens as the "leave a message" type (typeId 1), through
            // startActivityIfLogin.
            startActivityIfLogin(intent, activity)
        }
        // Draggable floating shopping cart button
        var draggableTouchListener = DraggableTouchListener(activity)
        // With auto-align off, the cart button stays wherever it is dropped.
        draggableTouchListener.setAutoAlign(false)
        draggableTouchListener.setCallback(object : DraggableTouchListener.DragCallback {
            override fun onPositionChanged(view: View, x: Int, y: Int) {

            }

            // A tap, as opposed to a drag, opens the shopping cart through startActivityIfLogin.
            override fun onClick(view: View) {
                var intent = Intent(activity, MyShopCartActivity::class.java)
                startActivityIfLogin(intent, activity)
            }
        })
        floatShopCarLayout.setOnTouchListener(draggableTouchListener)
        allGoodTv.throttleClick {
            var intent = Intent(activity, AllGoodActivity::class.java)
            // Passes the category list currently in the adapter; the cast relies on the adapter's
            // data being an ArrayList.
            intent.putParcelableArrayListExtra("beans", typeAdapter.data as ArrayList<TypeBean>)
            startActivity(intent)
        }
        // Adapters and listeners are attached before loadAll so that responses always find their
        // views ready.
        initViews()
        loadAll()
    }

    /**
     * Fetches the cart total into GlobalConfig.shopCarTotal and shows it on the badge rounded to
     * an integer, so 2.5 shows "3". The badge is hidden when the total is 0 or less, or when the
     * query fails.
     */
    fun registerCartListener() {
        CommonApi.queryBalance(object : CommonApi.BalanceCallback {

            override fun onSuccess(balance: Double) {
                GlobalConfig.shopCarTotal = balance
                floatShopCarNumber.text = GlobalConfig.shopCarTotal.roundToInt().toString()
                if (balance > 0) {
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


    override fun onStart() {
        super.onStart()
        // A user with no stored mobile or an empty token gets the goods list straight away, with
        // no cart badge or sale config. Otherwise the sale config request loads the goods. This
        // runs on every onStart, so returning to the screen reloads from page 1.
        if (PreferencesUtil.getUserInfo()
                .mobile.isNullOrEmpty() || AppState.token == ""
        ) {
            page = 1
            loadGoods()
        } else {
            registerCartListener()
            loadSaleConfig()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on the main thread when the city or domain changes, and reloads the banners, the
     * address and the categories but not the goods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun domainIdChange(domainModel: CityAndDomainBean) {
        loadAll()
    }
}
