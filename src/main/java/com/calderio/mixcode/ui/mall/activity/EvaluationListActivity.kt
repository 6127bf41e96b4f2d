/*
 * Lists the reviews of one product page by page, using a pull-to-refresh layout for both refresh
 * and load-more. loadEvaluations builds the request from the current page number, the page size
 * and the spuId read from the intent. It then either replaces the adapter data (page 1) or appends
 * to it, and advances the page counter after every non-empty response. onRefresh resets the
 * counter to 1 before loading, while onLoadMore loads whatever page the counter points at. Tapping
 * an item's expand text opens EvaluationDetailActivity with that review.
 */
package com.calderio.mixcode.ui.mall.activity

import android.content.Intent
import android.os.Bundle
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BasePageModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.custom.StateView
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.handler.IntSink
import com.calderio.mixcode.ui.mall.adapter.EvaluationAdapter
import com.calderio.mixcode.ui.mall.bean.EvaluationBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.utils.TransformUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_evaluation_list.*

class EvaluationListActivity : BaseActivityNew(),OnRefreshListener,OnLoadMoreListener {
    override fun getTitleText(): String {
        return "全部评价"
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_evaluation_list
    }

    private var spuId = 0

    private val adapter = EvaluationAdapter()

    override fun initListener() {
        super.initListener()
        refreshLayout!!.setOnRefreshListener(this)
        refreshLayout!!.setOnLoadMoreListener(this)
        //打开上拉加载
        refreshLayout!!.setEnableOverScrollDrag(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The state view is attached to the list before the first load so that onResult can switch
        // it between empty and content.
        stateView = StateView.inject(rv_commont)

        spuId = intent.getIntExtra("spuId",0)

        rv_commont.adapter = adapter

        adapter.setOnItemChildClickListener { _, view1, position ->
            when(view1.id){
                R.id.detail_expandtv->{
                    adapter.getItem(position).let { item->
                        val intent  = Intent(this,EvaluationDetailActivity::class.java)
                        // EvaluationDetailActivity reads this back with getSerializableExtra, so
                        // the bean travels as a Serializable.
                        intent.putExtra("eva",item)
                        startActivity(intent)
                    }

                }
                else ->{}
            }
        }

        // Only the initial load shows the loading indicator; refresh and load-more pass false and
        // rely on the layout's own animations.
        loadEvaluations(true)

    }


    private fun loadEvaluations(showLaoding:Boolean){
        val intSink = IntSink()
        intSink.acceptInt(firstPage)
        intSink.acceptCount(pageSize)
        intSink.acceptLevel(spuId)
        if(showLaoding) showLoading()
        ApiClient.getInstance().create(MallApi::class.java)
            .findCommentPage(intSink)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(
                object :
                    BaseSubscriber<BaseModel<BasePageModel<MutableList<EvaluationBean>>>>(){
                    // On failure both refresh and load-more animations are stopped and the page
                    // counter is left unchanged, so the next pull requests the same page again.
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        refreshLayout!!.finishLoadMore()
                        refreshLayout!!.finishRefresh()
                        e.printStackTrace()

                    }

                    override fun onResult(obj: BaseModel<BasePageModel<MutableList<EvaluationBean>>>) {
                        dismissLoading()
                        // A missing or empty page ends the paging; the empty state is only shown
                        // when it was the first page, so an empty later page keeps the rows
                        // already shown.
                        if (obj.obj == null || obj.obj!!.content.isEmpty()){
                            refreshLayout!!.finishLoadMoreWithNoMoreData()
                            refreshLayout!!.finishRefresh()
                            refreshLayout!!.setNoMoreData(false)
                            if (firstPage == 1){
                                stateView.showEmpty()
                            }
                            return
                        }

                        if (firstPage == 1) {
                            adapter.setNewData(obj.obj!!.content)
                            refreshLayout!!.finishRefresh()
                        } else {
                            adapter.addData(obj.obj!!.content)
                        }
                        stateView.showContent()
                        // Advances only after a non-empty page: after a refresh loads page 1 the
                        // counter is 2, and the next load-more fetches page 2.
                        firstPage++
                        refreshLayout!!.finishLoadMore(true)
                    }

                }
            )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        firstPage = 1
        loadEvaluations(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadEvaluations(false)
    }
}
