/*
 * Lists the user's favourites as cards, with an edit mode switched from the toolbar. On each
 * onStart the favourites are fetched through MallApi, and the StarCardAdapter data is replaced
 * when the response carries a list. Switching the mode pushes the flag into the adapter and clears
 * every item's select flag before redrawing, so each switch starts with nothing chosen.
 */
package com.calderio.mixcode.ui.mall.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View

import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.ui.mall.adapter.StarCardAdapter
import com.calderio.mixcode.ui.mall.bean.MyStarDetailBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.model.CardShowModel
import com.calderio.mixcode.utils.TransformUtils
import kotlinx.android.synthetic.main.activity_mystar.*

class MyStarActivity : BaseActivityNew(){
    private val adapter = StarCardAdapter()
    // Changed only by the toolbar click, and passed on through applyEditMode.
    private var edit = false//是否在编辑中


    override fun provideContentViewId(): Int = R.layout.activity_mystar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*处理Toolbar 点击事件*/
        titleToolbar?.run {
            setRightTitleText("编辑")
            setRightTitleColor(ContextCompat.getColor(this@MyStarActivity,R.color.text_theme))
            setRightTitleClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    edit = !edit
                    if (edit){
                        titleToolbar!!.setRightTitleText("完成")
                    }else{
                        titleToolbar!!.setRightTitleText("编辑")
                    }
                    applyEditMode()
                    // Visits every favourite in every card. For two cards holding 3 and 1
                    // favourites, this resets 4 select flags on either direction of the switch.
                    for (i in 0 until adapter.data.size)
                        for (j in 0 until (adapter.data[i] as CardShowModel<MyStarDetailBean>).favorites.size)
                            (adapter.data[i] as CardShowModel<MyStarDetailBean>).favorites[j].select = false
                    // A single redraw after the loop shows the new mode and the cleared selections
                    // together.
                    adapter.notifyDataSetChanged()
                }

            })
        }

        rv_commont.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Fetching again on each onStart updates the list every time the screen becomes visible.
        loadFavorites()
    }

    /**
     * 加载
     */
    fun loadFavorites(){
        ApiClient.getInstance()
                .create(MallApi::class.java)
                .findFavorites()
                .compose(TransformUtils.defaultSchedulers<BaseModel<List<CardShowModel<MyStarDetailBean>>>>())
                .subscribe(object : BaseSubscriber<BaseModel<List<CardShowModel<MyStarDetailBean>>>>() {
            override fun onError(e: ExceptionHandle.ResponeThrowable) {
                dismissLoading()
                e.printStackTrace()
            }

            override fun onResult(t: BaseModel<List<CardShowModel<MyStarDetailBean>>>) {
                dismissLoading()
                // A null obj leaves the previous list in place, while an empty list still replaces
                // it.
                if(t.obj != null){
                    adapter.setNewData(t.obj)
                }
            }
        })
    }

    override fun getTitleText(): String = "我的收藏"

    private fun applyEditMode() {
        // This runs before the selection reset and the redraw, so the adapter already holds the
        // mode when rows rebind.
        adapter.setEdit(edit)
    }
}
