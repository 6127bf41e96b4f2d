/*
 * Binds shopping-cart entries to rows and adds queries over the adapter's whole data list. Each
 * row shows the image, name, current price, struck-through old price and quantity, and mirrors the
 * bean's isSelect and isShowDel flags. Taps on quantity up/down, the check area and delete are
 * forwarded as child clicks. The helper methods read or change those same flags and do not redraw
 * rows themselves.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import com.calderio.crcode.R
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.image.GlideLoader
import com.calderio.mixcode.ui.mall.bean.MyShopCarDetailsBean
import com.calderio.mixcode.ui.mall.util.ColorUtils
import com.calderio.mixcode.ui.mall.util.strikethroughItem
import com.chad.library.adapter.base.BaseViewHolder

class ShopCarAdapter : BaseItemAdapter<MyShopCarDetailsBean>(R.layout.item_good_shopcar) {

    override fun convert(helper: BaseViewHolder, bean: MyShopCarDetailsBean?) {
        val ckSelect = helper.getView<CheckBox>(R.id.ckSelect)
        val delLayout = helper.getView<RelativeLayout>(R.id.delLayout)
        // A null bean skips all binding, so the row keeps whatever its views showed before.
        bean?.apply {
            GlideLoader.loadImageWithoutCache(mContext, CommonApi.buildImageUrl(imgUrl), helper.getView<ImageView>(R.id.picSv))
            val holder = helper.setText(R.id.titleTv, skuName)
                .setText(R.id.finalPriceTv, price.toString())
                .setText(R.id.originalPriceTv, oldPrice.toString())

            holder.strikethroughItem(R.id.originalPriceTv)

            holder.setText(R.id.saleNumberTv, num.toString())
                .addOnClickListener(R.id.upTv)
                .addOnClickListener(R.id.downTv)
                .addOnClickListener(R.id.ckLayout)
                .addOnClickListener(R.id.delTv)

            ckSelect.isChecked = isSelect

            // Both branches set visibility, because recycled rows would otherwise keep a previous
            // row's state.
            if (isShowDel) {
                delLayout.visibility = View.VISIBLE
            } else {
                delLayout.visibility = View.GONE
            }
        }
    }

    /**
     * 获取所有选中的项
     */
    fun getSelectedItems(): List<MyShopCarDetailsBean> {
        // Builds a new list in data order, so changing it does not change the adapter's data.
        val selectedItems = mutableListOf<MyShopCarDetailsBean>()
        for (item in data) {
            if (item.isSelect) {
                selectedItems.add(item)
            }
        }
        return selectedItems
    }

    /**
     * 隐藏所有删除按钮
     */
    fun hideDelButtons() {
        for (item in data) {
            // Only the flags change here; rows show the change after the caller refreshes the
            // adapter.
            item.isShowDel = false
        }
    }

    /**
     * 检查是否全部选中
     */
    fun isAllSelected(): Boolean {
        // An empty cart returns true, because no item fails the check.
        for (item in data) {
            if (!item.isSelect) {
                return false
            }
        }
        return true
    }

    /**
     * 检查是否有任一项显示删除按钮
     */
    fun isAnyShowDel(): Boolean {
        // An empty cart returns false.
        for (item in data) {
            if (item.isShowDel) {
                return true
            }
        }
        return false
    }

    /**
     * 计算选中商品的总价
     */
    fun getTotalPriceText(): String {
        // Example: selected items priced 12.5 × 2 and 3.0 × 1 give 28.0 before formatting. With
        // nothing selected, formatMoney receives 0.0.
        var totalPrice = 0.0
        for (item in data) {
            if (item.isSelect) {
                totalPrice += item.price * item.num
            }
        }
        return ColorUtils.formatMoney(totalPrice)
    }
}
