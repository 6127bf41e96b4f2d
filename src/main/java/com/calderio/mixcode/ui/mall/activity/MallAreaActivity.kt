/*
 * Shows the service areas of one domain in a pull-to-refresh list. The domain id arrives as an
 * Intent extra. Every trigger funnels into loadAreas: first creation, the state view's retry
 * button, pull to refresh and load more. loadAreas fetches the whole list and replaces the
 * adapter's contents. Both refresh animations are finished in the success and error callbacks, so
 * the indicator is released whichever callback fires.
 */
package com.calderio.mixcode.ui.mall.activity

import android.os.Bundle
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.custom.StateView
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.ui.mall.adapter.MallAreaAdapter
import com.calderio.mixcode.ui.mall.bean.MallAreaBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.utils.TransformUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_mallarea.*

class MallAreaActivity() : BaseActivityNew(), StateView.OnRetryClickListener, OnRefreshListener, OnLoadMoreListener {
    private val areaAdapter = MallAreaAdapter()
    // Defaults to 0 when the launching Intent carries no domainId extra; it is sent unchanged as
    // the only query parameter.
    private var domainId = 0
    override fun getTitleText(): String {
        return "商家服务区域"
    }

    override  fun initListener() {
        super.initListener()
        stateView.setOnRetryClickListener(this)
        refreshLayout!!.setOnRefreshListener(this as OnRefreshListener)
        refreshLayout!!.setOnLoadMoreListener(this as OnLoadMoreListener)
    }

    override fun initView() {
        super.initView()
        stateView = StateView.inject(rv_commont)
        domainId = intent.getIntExtra("domainId", 0)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_mallarea
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rv_commont.adapter = areaAdapter
        loadAreas()
    }

    override fun onRetryClick() {
        loadAreas()
    }


    // Fetches on the default schedulers and replaces the list wholesale with setNewData, so load
    // more reloads rather than appends. A null obj shows the empty view, while a non-null list,
    // even an empty one, shows content. Errors only stop the spinners and leave the state view as
    // it was.
    fun loadAreas() {
        val option = HashMap<String, Int>()
        option.put("domainId", domainId)
        ApiClient.getInstance().create(MallApi::class.java).findSaleAreas(option)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<List<MallAreaBean>>>() {
                override fun onResult(data: BaseModel<List<MallAreaBean>>) {
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                    if (data.obj == null) {
                        stateView.showEmpty()
                    } else {
                        stateView.showContent()
                        areaAdapter.setNewData(data.obj)
                    }
                }

                override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                    throwable.printStackTrace()
                }
            })
    }

    // Paging is not used here; this repeats the full request.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadAreas()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadAreas()
    }
}
