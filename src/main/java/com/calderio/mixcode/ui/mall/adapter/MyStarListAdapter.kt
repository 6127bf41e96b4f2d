/*
 * Binds each favorites group row: it shows the group name, fills a fresh MyStarDetailAdapter with
 * the group's favorites, and lets an arrow image collapse or expand the inner list. The edit flag
 * switches a row between two modes. When edit is off, tapping an item opens GooddetailAc with its
 * skuId. When edit is on, taps toggle isSelect and the select-all checkbox is re-synced from
 * isCheckAll. Deleting collects the selected skuIds, sends them to MallService.removeStar, and on
 * success removes those items from the inner adapter captured when the request was made.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calderio.mixcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.ui.mall.MallService
import com.calderio.mixcode.ui.mall.activity.GooddetailAc
import com.calderio.mixcode.ui.mall.bean.MyStarDetailBean
import com.calderio.mixcode.ui.mall.requestbean.SkuIdParams
import com.calderio.mixcode.ui.mall.util.c
import com.calderio.mixcode.ui.mall.util.RetrofitManagerNoJM
import com.calderio.mixcode.ui.model.CardShowModel
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import com.chad.library.adapter.base.BaseViewHolder

class MyStarListAdapter : RecyclerAdapter<CardShowModel<MyStarDetailBean>>(R.layout.item_card_star) {

    /**
     * Read when a row binds, to show delLayout and call setVisble on each item, and again on each
     * tap, to choose between toggling selection and opening the detail page.
     */
    var edit: Boolean = false

    /**
     * Reassigned on every bind and on each delete click, so this holds the inner adapter of the
     * most recently bound row or of the row whose delete was clicked.
     * delete2 and its success callback remove items through it.
     */
    var madapter: MyStarDetailAdapter? = null

    override fun convert(
        helper: BaseViewHolder,
        item: CardShowModel<MyStarDetailBean>?
    ) {
        val ckSelect = helper.getView<CheckBox>(R.id.ckSelect)
        val delTv = helper.getView<TextView>(R.id.delTv)
        val delLayout = helper.getView<LinearLayout>(R.id.delLayout)
        // When item is null, madapter is not reassigned, so the block below attaches listeners to
        // whatever adapter it already held.
        item?.run {
            helper.setText(com.calderio.crcode.R.id.nameTv, item.domainName)
            val rvCard = helper.getView<RecyclerView>(R.id.cardRecycler)
            val recyclerShow = helper.getView<ImageView>(R.id.recyclerShow)
            madapter =
                    MyStarDetailAdapter()
                        .also {
                            // A null favorites list leaves the inner adapter with no data.
                            if (item.favorites != null)
                                it.setNewData(item.favorites as ArrayList<MyStarDetailBean>)
                        }
            rvCard.adapter = madapter

            // Collapsing also hides the delete bar, while expanding brings it back only in edit
            // mode.
            recyclerShow.setOnClickListener {
                if (rvCard.visibility == View.VISIBLE) {
                    rvCard.visibility = View.GONE
                    delLayout.visibility = View.GONE
                    recyclerShow.setImageResource(R.mipmap.drop_down)
                } else {
                    rvCard.visibility = View.VISIBLE
                    if (edit)
                        delLayout.visibility = View.VISIBLE
                    recyclerShow.setImageResource(R.mipmap.drop_up)
                }
            }
        }
        madapter?.run {
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                if (edit) {
                    bean!!.isSelect = !bean.isSelect
                    notifyItemChanged(position)
                    // The select-all box is recomputed after every single toggle, so it unchecks
                    // as soon as one item is deselected.
                    ckSelect.isChecked = isCheckAll()
                } else {
                    Intent(mContext, GooddetailAc::class.java)
                        .also {
                            it.putExtra("id", bean!!.skuId)
                        }.run {
                            mContext.startActivity(this)
                        }
                }

            }

            ckSelect.c {
                // Copies the checkbox state onto every item of this row, then redraws the inner
                // list and the whole outer list; the outer redraw runs convert again, which builds
                // new inner adapters from item.favorites.
                data.forEach {
                    it.isSelect = ckSelect.isChecked
                }
                this.notifyDataSetChanged()

                this@MyStarListAdapter.notifyDataSetChanged()
            }

            delTv.c {
                // Points madapter at this row's inner adapter before deleting, because delete2
                // reads madapter and it may have been overwritten by a later bind.
                madapter = this@run
                delete2(data as ArrayList<MyStarDetailBean>)
            }

            if (edit) {
                delLayout.visibility = View.VISIBLE
                data.forEach { it.setVisble(true) }
                notifyDataSetChanged()
            } else {
                // Leaving edit mode also clears the select-all box, so it does not carry a stale
                // check into the next edit session.
                ckSelect.isChecked = false
                delLayout.visibility = View.GONE
                data.forEach { it.setVisble(false) }
                notifyDataSetChanged()
            }
        }


    }

    /**
     * Sends the skuIds of the selected beans in one removeStar request; the list is only changed
     * after the server reports success.
     */
    private fun delete2(
        beans: ArrayList<MyStarDetailBean>
    ) {
        val ids: ArrayList<String> = arrayListOf()
        for (bean in beans) {
            if (bean.isSelect)
                ids.add(bean.skuId.toString())
        }

        // With nothing selected, a toast is shown and no request is made.
        if (ids.isEmpty()) {
            ToastBuilder.showShort("请先选择需要删除的商品")
            return
        }
        // Captured before the asynchronous call so that a bind happening before the reply cannot
        // redirect the removal.
        val target = madapter
        SkuIdParams()
            .also {
                it.skuIds = ids
            }.run {
                RetrofitManagerNoJM
                    .getInstance()
                    .create(MallService::class.java)
                    .removeStar(this)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                        override fun onResult(obj: BaseModel<Any>) {
                            if (obj.isSuccess) {
                                target?.run {
                                    // Walks from the end so removing index i does not shift the
                                    // indexes still to be visited. For example, with three beans
                                    // where 0 and 2 are selected, i=2 is removed first, then i=0,
                                    // which leaves the middle one.
                                    for (i in beans.size - 1 downTo 0) {
                                        val bean = beans[i]
                                        if (bean.isSelect) {
                                            remove(i)
                                            notifyItemRangeChanged(
                                                0,
                                                beans.size
                                            )
                                        }
                                    }
                                }
                                ToastBuilder.showShort("已从收藏夹移除")

                            }
                        }

                        // Failures are only printed, so no toast is shown and the selection stays
                        // as it was.
                        override fun onError(e: ExceptionHandle.ResponeThrowable) {
                            e.printStackTrace()
                        }

                    })

            }
    }
}
