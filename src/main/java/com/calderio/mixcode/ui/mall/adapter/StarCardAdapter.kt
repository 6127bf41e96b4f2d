/*
 * Shows favourite items grouped into cards. Each card has a collapsible inner StarDetailAdapter
 * list, a select-all box and a delete bar. The edit mode set through setEdit takes effect when
 * rows are bound: it toggles each item's isVisble flag and the delete bar. In edit mode a tap on
 * an item flips its selection, otherwise it opens the detail screen with that skuId. Deleting
 * sends the selected skuIds to removeFavorites and, on success, removes those items from the inner
 * list.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.ui.mall.activity.GooddetailAc
import com.calderio.mixcode.ui.mall.bean.MyStarDetailBean
import com.calderio.mixcode.ui.model.CardShowModel
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.handler.StringListReceiver
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Adapter thẻ sản phẩm yêu thích
 * Tính năng: chỉnh sửa, chọn, xóa
 */

class StarCardAdapter : BaseItemAdapter<CardShowModel<MyStarDetailBean>>(R.layout.item_card_star) {

    /**
     * Read during binding and inside click callbacks. setEdit does not redraw, so the caller has
     * to notify.
     */
    private var editMode = false
    /**
     * Replaced on every non-null bind, so it and getAdapter only refer to the most recently bound
     * card's inner adapter.
     */
    private var adapter: StarDetailAdapter? = null

    fun setEdit(edit: Boolean){
        editMode = edit
    }

    override fun convert(helper: BaseViewHolder, model: CardShowModel<MyStarDetailBean>?) {
        val ckSelect = helper.getView<CheckBox>(R.id.ckSelect)
        val delTv = helper.getView<TextView>(R.id.delTv)
        val delLayout = helper.getView<LinearLayout>(R.id.delLayout)

        model?.run {
            helper.setText(R.id.nameTv, model.domainName)
            val recycler = helper.getView<RecyclerView>(R.id.cardRecycler)
            val recyclerShow = helper.getView<ImageView>(R.id.recyclerShow)
            adapter =StarDetailAdapter()
            if (model.favorites != null){
                // favorites must be an ArrayList at runtime, otherwise this cast throws.
                adapter?.setNewData(model.favorites as java.util.ArrayList<MyStarDetailBean>)
            }
            recycler.adapter = adapter
            // Hiding the inner list also hides the delete bar. Showing it brings the bar back only
            // in edit mode.
            recyclerShow.setOnClickListener {
                val visibility = recycler.visibility
                if (visibility == View.VISIBLE) {
                    recycler.visibility = View.GONE
                    delLayout.visibility = View.GONE
                    recyclerShow.setImageResource(R.mipmap.drop_down)
                } else {
                    recycler.visibility = View.VISIBLE
                    if (editMode){
                        delLayout.visibility = View.VISIBLE
                    }
                    recyclerShow.setImageResource(R.mipmap.drop_up)
                }
            }
        }

        // When model is non-null, this is the inner adapter created above for this card.
        adapter?.run {

            // Nhấn vào sản phẩm: chọn khi chỉnh sửa, nếu không thì mở chi tiết
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (editMode){
                    item!!.isSelect = !item.isSelect
                    notifyItemChanged(position)
                    // The card's select-all box follows isAllSelected() after each toggle.
                    ckSelect.isChecked = isAllSelected()
                }else{
                    var intent = Intent(mContext, GooddetailAc::class.java)
                    // The product detail screen gets skuId under the "id" extra.
                    intent.putExtra("id", item!!.skuId)
                    mContext.startActivity(intent)
                }
            }
            // Copies the box's state to every item, then redraws the inner list and all cards.
            ckSelect.throttleClick {
                data.forEach {
                    it.isSelect = ckSelect.isChecked
                }
                notifyDataSetChanged()
                this@StarCardAdapter.notifyDataSetChanged()
            }

            delTv.throttleClick {
                // Xóa
                deleteSelected(this, this.data as java.util.ArrayList<MyStarDetailBean>)
            }

            // Cập nhật chế độ
            if (editMode){
                delLayout.visibility = View.VISIBLE
                data.forEach {
                    it.isVisble = true
                }
                notifyDataSetChanged()
            }else{
                ckSelect.isChecked = false
                delLayout.visibility = View.GONE
                data.forEach {
                    it.isVisble = false
                }
                notifyDataSetChanged()
            }
        }
    }

    fun getAdapter(): StarDetailAdapter? {
        return this.adapter
    }


    /**
     * Collects the skuIds of the selected items. If none are selected, it shows a toast and sends
     * no request.
     */
    private fun deleteSelected(detailAdapter: StarDetailAdapter, list: java.util.ArrayList<MyStarDetailBean>) {
        // Xóa khỏi mục yêu thích
        val idList = java.util.ArrayList<String>()
        list.forEach {
            if (it.isSelect)
               idList.add(it.skuId.toString())
        }

        if (idList.isEmpty()){
            ToastBuilder.showShort("请先选择需要删除的商品")
            return
        }

        val requestBody = StringListReceiver()
        requestBody.acceptItems(idList)
        ApiClient.getInstance().create(MallApi::class.java)
            .removeFavorites(requestBody)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<Any>>(){
                // Errors are only printed, and the list stays unchanged.
                override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                    throwable.printStackTrace()
                }

                override fun onResult(obj: BaseModel<Any>) {
                    // The list changes only when isSuccess is true. A non-success reply gives no
                    // message.
                    if (obj.isSuccess){
                        detailAdapter.run {
                            // Walks backwards so that each removal does not shift items not yet
                            // checked. For example, with [A*, B, C*], index 2 is removed first and
                            // then index 0.
                            for (position in list.size-1 downTo 0){
                                val item = list[position]
                                if (item.isSelect){
                                    remove(position)
                                }
                            }
                        }
                        // Rebinds every card so their views match the shortened list.
                        this@StarCardAdapter.notifyDataSetChanged()
                        ToastBuilder.showShort("已从收藏夹移除")
                    }
                }

            })
    }

}
