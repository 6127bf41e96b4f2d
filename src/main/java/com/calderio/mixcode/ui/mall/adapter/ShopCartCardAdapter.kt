/*
 * Binds one shop card of a shopping cart: a header checkbox, a nested ShopCarAdapter list of that
 * shop's goods, a total price text and an action button. Each convert builds a fresh child
 * adapter, and its handlers change the goods' flags (isSelect, isShowDel, num) in place, redraw
 * the child list and re-read the total. Quantity changes go to the server through sendCartUpdate
 * and deletions through removeFromCart. A successful delete reports to listener. isEdit, set from
 * outside, switches the button between delete and checkout, and the change shows only once the
 * outer adapter rebinds.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcelable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.handler.IntListReceiver
import com.calderio.mixcode.handler.IntValueHolder
import com.calderio.mixcode.ui.mall.activity.GooddetailAc
import com.calderio.mixcode.ui.mall.activity.SureOrderActivity
import com.calderio.mixcode.ui.mall.bean.AddShopCarSucBean
import com.calderio.mixcode.ui.mall.bean.MyShopCarDetailsBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.ui.model.CardShowModel
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils

/**
 * Each row model is one shop; its isAllSelect is kept in step with the header checkbox, so a
 * rebind restores the check.
 */
class ShopCartCardAdapter : BaseItemAdapter<CardShowModel<MyShopCarDetailsBean>>(R.layout.item_card_shopcart) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CardShowModel<MyShopCarDetailsBean>) {
        val checkBox = helper.getView<CheckBox>(R.id.ckSelectShop); val delTextView = helper.getView<TextView>(R.id.delTv)
        val moneyTextView = helper.getView<TextView>(R.id.moneyTv); val delLayout = helper.getView<LinearLayout>(R.id.delLayout)

        checkBox.isChecked = item.isAllSelect
        helper.setText(R.id.nameTv, item.domainName)

        val recyclerView = helper.getView<RecyclerView>(R.id.cardRecycler)
        val imgArrow = helper.getView<ImageView>(R.id.recyclerShow)
        // Every bind starts expanded, so a card collapsed with the arrow opens again whenever the
        // outer adapter rebinds it, for example after the header checkbox is clicked.
        recyclerView.visibility = View.VISIBLE
        delLayout.visibility = View.VISIBLE
        imgArrow.setImageResource(R.mipmap.drop_up)

        // The handlers below close over this child adapter and the views and item of this bind.
        val adapter = ShopCarAdapter()
        if (item.cars != null) {
            adapter.setNewData(item.cars as ArrayList<MyShopCarDetailsBean>)
        }
        recyclerView.adapter = adapter
        adapter.bindToRecyclerView(recyclerView)

        // The arrow hides or shows the goods list and the action row together and swaps its icon
        // to match.
        imgArrow.setOnClickListener {
            if (recyclerView.visibility == View.VISIBLE) {
                recyclerView.visibility = View.GONE
                delLayout.visibility = View.GONE
                imgArrow.setImageResource(R.mipmap.drop_down)
            } else {
                recyclerView.visibility = View.VISIBLE
                delLayout.visibility = View.VISIBLE
                imgArrow.setImageResource(R.mipmap.drop_up)
            }
        }

        moneyTextView.setText(adapter.getTotalPriceText())

        // A tap first closes any open delete state; only when none is open does it start the goods
        // detail screen with the row's skuId under the key "id".
        adapter.setOnItemClickListener { adapter1, view, position ->
            if (adapter.isAnyShowDel()) {
                adapter.hideDelButtons()
                adapter.notifyDataSetChanged()
            } else {
                val bean = adapter.getItem(position)
                val intent = Intent(mContext, GooddetailAc::class.java)
                intent.putExtra("id", bean!!.skuId)
                mContext.startActivity(intent)
            }
        }

        // A long press closes any other open delete state, then opens it on this row. Returning
        // true consumes the press, so no normal click follows.
        adapter.setOnItemLongClickListener { adapter12, view, position ->
            if (adapter.isAnyShowDel()) {
                adapter.hideDelButtons()
                adapter.notifyDataSetChanged()
            }
            val bean = adapter.getItem(position)
            // The action row is shown even if the arrow had collapsed the card.
            delLayout.visibility = View.VISIBLE
            bean!!.isShowDel = true
            adapter.notifyItemChanged(position)
            true
        }

        adapter.setOnItemChildClickListener { adapter13, childView, position ->
            val bean = adapter.getItem(position)

            when {
                childView.id == R.id.delTv -> {
                    // Only the tapped row is sent to removeFromCart.
                    bean!!.isSelect = true
                    removeFromCart(listOf(bean), adapter)
                    return@setOnItemChildClickListener
                }
                childView.id == R.id.upTv -> {
                    // Only status "1" allows a quantity change. Any other value shows an error
                    // toast and skips the shared refresh at the end.
                    if (bean!!.status != "1") {
                        ToastBuilder.showShortError("该商品已下架")
                        return@setOnItemChildClickListener
                    }
                    // Quantity is kept within 1 to 50. For example, num 3 becomes 4 and 4 is sent,
                    // while num 50 shows an error toast and nothing is sent.
                    if (bean.num < 50) {
                        bean.num += 1
                        sendCartUpdate(bean.id, bean.skuId, bean.num)
                    } else {
                        ToastBuilder.showShortError("数量最大为50")
                    }
                }
                childView.id == R.id.downTv -> {
                    if (bean!!.status != "1") {
                        ToastBuilder.showShortError("该商品已下架")
                        return@setOnItemChildClickListener
                    }
                    if (bean.num > 1) {
                        bean.num -= 1
                        sendCartUpdate(bean.id, bean.skuId, bean.num)
                    } else {
                        ToastBuilder.showShortError("数量最低为1")
                    }
                }
                childView.id == R.id.ckLayout -> {
                    // After the toggle, the header check is recomputed from all rows and copied
                    // into the shop model so a rebind shows the same state.
                    bean!!.isSelect = !bean!!.isSelect
                    adapter.notifyItemChanged(position)
                    checkBox.isChecked = adapter.isAllSelected()
                    item.isAllSelect = checkBox.isChecked
                }
            }

            // Every branch that does not return ends here. Open delete states are closed, the list
            // is redrawn and the total is re-read, so quantity and selection changes show in the
            // price.
            adapter.hideDelButtons()
            adapter.notifyDataSetChanged()
            moneyTextView.setText(adapter.getTotalPriceText())
        }

        // The shop checkbox selects or clears every item of this shop
        checkBox.throttleClick {
            // Each good takes the checkbox's state after the click, so the shop is fully selected
            // or fully cleared.
            for (bean in adapter.data) bean.isSelect = checkBox.isChecked
            adapter.notifyDataSetChanged()
            item.isAllSelect = checkBox.isChecked
            // This rebinds the cards through convert, which also re-expands them.
            notifyDataSetChanged()
            moneyTextView.setText(adapter.getTotalPriceText())
        }

        // The button label follows isEdit at bind time.
        if (isEdit) {
            delTextView.setText("删除")
            adapter.notifyDataSetChanged()
        } else {
            delTextView.setText("结算")
            adapter.notifyDataSetChanged()
        }

        // In edit mode the button deletes the selected items, otherwise it checks out
        delTextView.throttleClick {
            // With nothing selected, an error toast is shown and neither delete nor checkout runs.
            val selected = adapter.getSelectedItems()
            if (selected.isEmpty()) {
                ToastBuilder.showShortError("请先勾选商品")
                return@throttleClick
            }
            if (isEdit) {
                // The whole list is passed; removeFromCart keeps only the rows with isSelect set.
                removeFromCart(adapter.data, adapter)
            } else {
                // Checkout stops at the first selected good whose status is not "1" and names it
                // by spuName in a warning.
                for (bean in selected) {
                    if (bean.status != "1") {
                        ToastBuilder.showLongWarning(bean.spuName + "已下架")
                        return@throttleClick
                    }
                }
                val intent = Intent(mContext, SureOrderActivity::class.java)
                // The selected goods go to the order screen under "beans", together with "os" set
                // to 1.
                intent.putParcelableArrayListExtra("beans", selected as ArrayList<out Parcelable?>)
                intent.putExtra("os", 1)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Posts one delete request. An error prints the stack trace and shows an error toast, and a
     * reply without isSuccess does nothing. The rows are not removed from the adapter here.
     */
    private fun removeFromCart(list: List<MyShopCarDetailsBean>, adapter: ShopCarAdapter) {
        // For example, rows with skuIds 7 and 9 where only 9 is selected give the list [9].
        val ids = list.filter { it.isSelect }.mapTo(ArrayList()) { it.skuId }
        val receiver = IntListReceiver()
        receiver.acceptItems(ids)
        ApiClient.getInstance().create(MallApi::class.java)
                .deleteCartItems(receiver)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                    override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                        throwable.printStackTrace()
                        ToastBuilder.showShortError("移除失败")
                    }
                    override fun onResult(obj: BaseModel<Any>) {
                        if (obj.isSuccess) {
                            // Only a successful delete notifies the listener, and a null listener
                            // throws here.
                            listener!!.onCartChanged(1)
                            ToastBuilder.showShort("已从购物车移除")
                        }
                    }
                })
    }

    /**
     * Sends the new count for one cart line: count through setValue, skuId through acceptLevel and
     * the line id through acceptString. The reply is ignored and errors are only printed, so the
     * num set before the call stays whatever the result.
     */
    private fun sendCartUpdate(id: String, skuId: Int, count: Int) {
        val receiver = IntValueHolder()
        receiver.setValue(count)
        receiver.acceptLevel(skuId)
        receiver.acceptString(id)
        ApiClient.getInstance().create(MallApi::class.java)
                .saveCartItem(receiver)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<AddShopCarSucBean>>() {
                    override fun onError(e: ExceptionHandle.ResponeThrowable) { e.printStackTrace() }
                    override fun onResult(obj: BaseModel<AddShopCarSucBean>) { }
                })
    }

    /**
     * Read only inside convert, so changing it needs a rebind of the outer adapter to take effect.
     */
    var isEdit: Boolean = false
    var listener: OnCartChangeListener? = null

    /**
     * The shown code only ever passes 1, after a successful delete.
     */
    interface OnCartChangeListener { fun onCartChanged(state: Int) }
}
