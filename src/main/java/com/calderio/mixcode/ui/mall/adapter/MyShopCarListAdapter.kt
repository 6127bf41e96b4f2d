/*
 * Shows the shopping cart as one row per group, and each row holds its own nested list of cart
 * entries. convert builds a fresh MyShopCarDetailAdapter for the group's entries and wires the
 * row's controls: collapse toggle, group checkbox, per-entry select, quantity, delete and
 * long-press, and a bottom button. That button either deletes or checks out, depending on the edit
 * flag. Quantity changes go through netAddShopCar and removals through netRemoveShopCar, both
 * calling MallService with default schedulers. After a successful removal the registered
 * OnDataSizeChangeListener is asked to reload.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.content.Intent
import android.os.Parcelable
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
import com.calderio.mixcode.ui.mall.activity.SureOrderActivity
import com.calderio.mixcode.ui.mall.bean.AddShopCarSucBean
import com.calderio.mixcode.ui.mall.bean.MyShopCarDetailsBean
import com.calderio.mixcode.ui.mall.requestbean.AddShopCarParams
import com.calderio.mixcode.ui.mall.requestbean.RemoveShopCarParams
import com.calderio.mixcode.ui.mall.util.RetrofitManagerNoJM
import com.calderio.mixcode.ui.mall.util.click
import com.calderio.mixcode.ui.model.CardShowModel
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import com.chad.library.adapter.base.BaseViewHolder

class MyShopCarListAdapter : RecyclerAdapter<CardShowModel<MyShopCarDetailsBean>>(R.layout.item_card_shopcart) {
    /**
     * Read while binding to pick the button label, and read again by the button's click handler.
     * Flipping it changes behaviour at once, but the label only after a rebind.
     */
    private var edit = false

    /**
     * netRemoveShopCar dereferences this with !! after a successful removal, so it must be set
     * before any removal can succeed.
     */
    private var listener: OnDataSizeChangeListener? = null

    //数据大小变化监听
    interface OnDataSizeChangeListener {
        /**
         * The only call in this adapter passes 1 as a reload signal, not a real count.
         */
        fun onDataSizeChange(size: Int)
    }

    fun setOnDataSizeChangeListener(listener: OnDataSizeChangeListener?) {
        this.listener = listener
    }

    /**
     * Does not refresh anything itself; rows must be rebound for the new label to show.
     */
    fun setEdit(edit: Boolean) {
        this.edit = edit
    }

    /**
     * A new inner adapter is created on every bind, so per-list state is rebuilt each time.
     * Selection survives because it lives on the beans and on item.isAllSelect.
     */
    override fun convert(helper: BaseViewHolder, item: CardShowModel<MyShopCarDetailsBean>) {
        val ckSelectShop: CheckBox = helper.getView(R.id.ckSelectShop)
        val delTv: TextView = helper.getView(R.id.delTv)
        val moneyTv: TextView = helper.getView(R.id.moneyTv)
        val delLayout: LinearLayout = helper.getView(R.id.delLayout)

        //初始化组选择状态
        ckSelectShop.isChecked = item.isAllSelect
        helper.setText(com.calderio.crcode.R.id.nameTv, item.domainName)
        val recl: RecyclerView = helper.getView(R.id.cardRecycler)
        val recyclerShow: ImageView = helper.getView(R.id.recyclerShow)
        val adapter = MyShopCarDetailAdapter()
        // When cars is null the inner list stays empty, and the money total is then computed over
        // no entries.
        if (item.cars != null) {
            adapter.setNewData(item.cars as ArrayList<MyShopCarDetailsBean>)
        }
        recl.adapter = adapter
        adapter.bindToRecyclerView(recl)

        // The list and delLayout are shown or hidden together. The expanded state is kept only in
        // the views, never on item.
        recyclerShow.setOnClickListener {
            if (recl.visibility == View.VISIBLE) {
                recl.visibility = View.GONE
                delLayout.visibility = View.GONE
                recyclerShow.setImageResource(R.mipmap.drop_down)
            } else {
                recl.visibility = View.VISIBLE
                delLayout.visibility = View.VISIBLE
                recyclerShow.setImageResource(R.mipmap.drop_up)
            }
        }

        // The group total comes from the inner adapter. It is recomputed after each selection,
        // quantity or group-checkbox change.
        moneyTv.text = adapter.changeMoney()


        // A tap while a delete overlay is showing only dismisses the overlay; otherwise it opens
        // the product detail, passing skuId as "id".
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.isShowDel()) {
                adapter.hideDelLayout()
                adapter.notifyDataSetChanged()
                return@setOnItemClickListener
            }

            val detail = adapter.getItem(position)
            val intent = Intent(mContext, GooddetailAc::class.java)
            intent.putExtra("id", detail!!.skuId)
            mContext.startActivity(intent)

        }

        // Any existing overlay is cleared first, so a long press leaves only this entry marked
        // isShowDel.
        adapter.setOnItemLongClickListener { _, _, position ->
            if (adapter.isShowDel()) {
                adapter.hideDelLayout()
                adapter.notifyDataSetChanged()
            }

            val detail = adapter.getItem(position)
            delLayout.visibility = View.VISIBLE
            detail!!.isShowDel = true
            adapter.notifyItemChanged(position)

            // Returns true, so the long press is reported as consumed.
            true


        }



        // Every branch except delTv, and the two early returns for unlisted goods, falls through
        // to the shared refresh at the end: hide the overlay, redraw the list, recompute the
        // money.
        adapter.setOnItemChildClickListener { _, view, position ->
            val detail = adapter.getItem(position)
            // Selects this item, then removes every selected item in the group. Other
            // items that are already ticked go with it.
            if (view.id == R.id.delTv) {
                detail!!.isSelect = true
                val data = adapter.data
                netRemoveShopCar(data, adapter)
                return@setOnItemChildClickListener

            } else if (view.id == R.id.upTv) {

                // Only status "1" counts as listed; any other value blocks quantity changes.
                if (detail!!.status != "1") {
                    ToastBuilder.showShortError("该商品已下架")
                    return@setOnItemChildClickListener
                }

                // Capped at 50. For example, 49 becomes 50 and is sent; at 50 a tap only shows the
                // toast. The local count changes before the request is made.
                if (detail.num < 50) {
                    detail.num++
                    netAddShopCar(detail.id, detail.skuId, detail.num)
                } else {
                    ToastBuilder.showShortError("数量最大为50")
                }


            } else if (view.id == R.id.downTv) {
                if (detail!!.status != "1") {
                    ToastBuilder.showShortError("该商品已下架")
                    return@setOnItemChildClickListener
                }
                // Floor of 1. For example, 2 becomes 1 and is sent; at 1 a tap only shows the
                // toast.
                if (detail.num > 1) {

                    detail.num--
                    netAddShopCar(detail.id, detail.skuId, detail.num)
                } else {
                    ToastBuilder.showShortError("数量最低为1")
                }


            } else if (view.id == R.id.ckLayout) {
                // After the toggle, the group checkbox is recomputed from isCheckAll and copied to
                // item, so the next bind restores it.
                detail!!.isSelect = !detail.isSelect
                adapter.notifyItemChanged(position)

                ckSelectShop.isChecked = adapter.isCheckAll()
                item.isAllSelect = ckSelectShop.isChecked
            }
            adapter.hideDelLayout()
            adapter.notifyDataSetChanged()
            moneyTv.text = adapter.changeMoney()

        }


        //全选
        ckSelectShop.click {
            // Copies the group checkbox's current state onto each entry in this group.
            for (temp in adapter.data) {
                temp.isSelect = ckSelectShop.isChecked
            }
            adapter.notifyDataSetChanged()
            item.isAllSelect = ckSelectShop.isChecked
            // Rebinding the outer adapter rebuilds every row, including this group's inner
            // adapter.
            notifyDataSetChanged()
            moneyTv.text = adapter.changeMoney()
        }


        // Both branches refresh the inner list; only the label differs.
        if (edit) {
            delTv.text = "删除"
            adapter.notifyDataSetChanged()
        } else {
            delTv.text = "结算"
            adapter.notifyDataSetChanged()
        }

        delTv.click {

            // An empty selection blocks both delete and checkout.
            val selectItem = adapter.getSelectItem()
            if (selectItem.isEmpty()) {
                ToastBuilder.showShortError("请先勾选商品")
                return@click
            }
            if (edit) {
                //删除购物车
                val data = adapter.data
                // The whole group list is passed, and netRemoveShopCar keeps only the entries
                // marked isSelect.
                netRemoveShopCar(data, adapter)
            } else {
                //下单 判断下是否所有的都上架
                for (bean in selectItem) {
                    // The first selected entry that is not listed aborts checkout with a warning
                    // naming it.
                    if (bean.status != "1") {
                        ToastBuilder.showLongWarning(bean.spuName + "已下架")
                        return@click
                    }
                }
                val intent = Intent(mContext, SureOrderActivity::class.java)
                // The selected entries are passed as a Parcelable list, with "os" set to 1.
                intent.putParcelableArrayListExtra("beans", selectItem as java.util.ArrayList<out Parcelable>)
                intent.putExtra("os", 1)
                mContext.startActivity(intent)
            }
        }

    }

    //更新购物车中商品数量
    fun netAddShopCar(id: String, skuId: Int, num: Int) {

        // Sends the absolute quantity, not a change, keyed by the cart entry id and skuId. The
        // response is ignored and errors are only logged.
        val bean = AddShopCarParams()
        bean.num = num
        bean.skuId = skuId
        bean.id = id
        RetrofitManagerNoJM.getInstance().create(MallService::class.java).addShopCar(bean)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<AddShopCarSucBean>>() {
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        e.printStackTrace()
                    }

                    override fun onResult(obj: BaseModel<AddShopCarSucBean>) {

                    }

                })
    }


//移除购物车

    fun netRemoveShopCar(beans: List<MyShopCarDetailsBean>, adapter: MyShopCarDetailAdapter) {

        // Collects the skuIds of the selected beans only.
        val list: MutableList<Int> = ArrayList()

        for (bean in beans) {
            if (bean.isSelect) {
                list.add(bean.skuId)
            }
        }

        val params = RemoveShopCarParams()
        params.skuIds = list
        RetrofitManagerNoJM.getInstance().create(MallService::class.java).removeShopCar(params)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                    override fun onResult(obj: BaseModel<Any>) {
                        if (obj.isSuccess) {
                            // The local list is not edited here; the entry disappears only when
                            // the listener reloads the cart. A response with isSuccess false shows
                            // nothing.
                            listener!!.onDataSizeChange(1)//通知respose 重新请求数据
                            ToastBuilder.showShort("已从购物车移除")

                        }
                    }

                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        e.printStackTrace()
                        // On failure the selection stays as it was, so the user can retry.
                        ToastBuilder.showShortError("移除失败")
                    }
                })
    }
}
