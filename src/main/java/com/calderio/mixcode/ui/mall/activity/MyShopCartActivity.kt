/*
 * Shows the user's shopping cart as a list of cards, and a toolbar button switches the screen into
 * and out of edit mode. On each onStart the cart is fetched through MallApi and handed to
 * ShopCartCardAdapter, or the empty layout is shown when there is nothing in it. The adapter
 * reports changes back through onCartChanged, and a type of 1 runs the same reload. The edit flag
 * is held here and pushed into the adapter before each redraw.
 */
package com.calderio.mixcode.ui.mall.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View

import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.ui.mall.adapter.ShopCartCardAdapter
import com.calderio.mixcode.ui.mall.bean.MyShopCarDetailsBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.ui.model.CardShowModel
import com.calderio.mixcode.utils.TransformUtils
import kotlinx.android.synthetic.main.activity_mystar.*

class MyShopCartActivity : BaseActivityNew(),
    ShopCartCardAdapter.OnCartChangeListener {

    // Only type 1 fetches the cart again, and any other value is ignored here.
    override fun onCartChanged(type: Int) {
        if (type == 1) loadCart()
    }

    // Changed only by the toolbar button, and copied into adapter.isEdit by applyEditMode.
    private var edit = false//是否在编辑中

    private val adapter = ShopCartCardAdapter()

    override fun provideContentViewId(): Int = com.calderio.crcode.R.layout.activity_mystar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*处理Toolbar 点击事件*/
        titleToolbar?.run {
            setRightTitleText("编辑")
            setRightTitleColor(ContextCompat.getColor(this@MyShopCartActivity, com.calderio.crcode.R.color.text_theme))
            setRightTitleClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The label reads "完成" while editing and "编辑" otherwise, so it names what the
                    // next tap will do.
                    edit = !edit
                    if (edit){
                        titleToolbar!!.setRightTitleText("完成")
                    }else{
                        titleToolbar!!.setRightTitleText("编辑")
                    }
                    // The flag must reach the adapter before notifyDataSetChanged, so that rebound
                    // rows are drawn in the new mode.
                    applyEditMode()
                    adapter.notifyDataSetChanged()
                }

            })
        }

        //  跳转逛逛按钮
        goShopTv.throttleClick {
            startActivity(Intent(this, AllGoodActivity::class.java))
        }

        // Set before items are shown, so cart changes from the adapter reach onCartChanged.
        adapter.listener = this
        rv_commont.adapter = adapter
    }

    override fun getTitleText(): String = "购物车"

    override fun onStart() {
        super.onStart()
        // Loading here rather than in onCreate fetches the cart again each time the screen becomes
        // visible, for example after returning from AllGoodActivity.
        loadCart()
    }

    /**
     * 加载购物车数据
     */
    fun loadCart(){
        // Both onError and onResult call dismissLoading, so the spinner closes whichever way the
        // request ends.
        showLoading()
        ApiClient.getInstance()
            .create(MallApi::class.java)
            .findCartList()
            .compose(TransformUtils.defaultSchedulers<BaseModel<List<CardShowModel<MyShopCarDetailsBean>>>>())
            .subscribe(object : BaseSubscriber<BaseModel<List<CardShowModel<MyShopCarDetailsBean>>>>() {
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    e.printStackTrace()
                }

                override fun onResult(t: BaseModel<List<CardShowModel<MyShopCarDetailsBean>>>) {
                    dismissLoading()
                    var data = t.obj
                    // Emptiness is judged from the first card alone: a list whose first card has
                    // zero cars counts as empty and is not passed to the adapter.
                    if(data != null && data.isNotEmpty() && data!![0].cars != null && data!![0].cars.size != 0){
                        emptyLayout.visibility = View.GONE
                        adapter.setNewData(data)
                    }else{
                        // On an empty result the adapter keeps whatever rows it held before, and
                        // the empty layout is made visible.
                        emptyLayout.visibility = View.VISIBLE
                    }
                }
            })
    }


    private fun applyEditMode() {
        adapter.isEdit = edit
    }
}
