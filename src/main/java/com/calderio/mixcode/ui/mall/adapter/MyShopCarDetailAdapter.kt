/*
 * Cart list adapter whose check box and delete layout simply mirror each bean's isSelect and
 * isShowDel flags. Taps on up, down, the check area and delete are registered as child clicks, so
 * the owner reacts and changes the beans. The helper methods scan data to compute the total of the
 * selected items, whether every item is selected, the list of selected items, and whether any
 * delete layout is shown. They only read or set flags and never notify, so the caller must refresh
 * the list after changing flags.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import com.calderio.mixcode.R
import com.calderio.mixcode.http.RetorfitUtils
import com.calderio.mixcode.image.glide.GlideImgManager
import com.calderio.mixcode.ui.mall.bean.MyShopCarDetailsBean
import com.calderio.mixcode.ui.mall.util.strikethrough
import com.calderio.mixcode.ui.mall.util.UiUtil
import com.chad.library.adapter.base.BaseViewHolder

class MyShopCarDetailAdapter : RecyclerAdapter<MyShopCarDetailsBean>(R.layout.item_good_shopcar) {


    override fun convert(helper: BaseViewHolder, item: MyShopCarDetailsBean?) {

        val ckSelect: CheckBox = helper.getView<CheckBox>(R.id.ckSelect)
        val delLayout: RelativeLayout = helper.getView<RelativeLayout>(R.id.delLayout)
        item?.run {
            GlideImgManager.loadImage(mContext, RetorfitUtils.getImgUrl(item.imgUrl), helper.getView<ImageView>(R.id.picSv))
            helper.setText(R.id.titleTv, item.skuName) //商品名称
                    .setText(R.id.finalPriceTv, item.price.toString())//最终价格
                    .setText(R.id.originalPriceTv, item.oldPrice.toString()) //原价
                    .strikethrough(R.id.originalPriceTv)
                    .setText(R.id.saleNumberTv, item.num.toString())  //数量
                    .addOnClickListener(R.id.upTv)
                    .addOnClickListener(R.id.downTv)
                    .addOnClickListener(R.id.ckLayout)
                    .addOnClickListener(R.id.delTv)
            // The box reflects the bean, not the tap. The owner must flip isSelect and rebind the
            // row for the change to stay.
            ckSelect.isChecked = item.isSelect

            // Visibility is set on every bind so recycled rows do not keep another item's delete
            // layout.
            delLayout.visibility = if (item.isShowDel) View.VISIBLE else View.GONE

        }


    }


    /**
     * 返回最后的结算价格
     */
    fun changeMoney(): String {
        // Example: selected items of 12.5 × 2 and 3.0 × 1 give 28.0 before doubleToTwo. No
        // selection or empty data gives 0.0.
        var totalMoney = 0.0
        data.forEach { bean ->
            if (bean.isSelect) totalMoney += bean.price * bean.num
        }
        return UiUtil.doubleToTwo(totalMoney)
    }


    /*判断是不是全部选中*/
    fun isCheckAll(): Boolean {
        // Returns at the first unselected item. An empty list returns true.
        data.forEach {
            if (!it.isSelect) {
                return false
            }
        }
        return true
    }

    /*获得选中的元素*/
    fun getSelectItem(): MutableList<MyShopCarDetailsBean> {
        val list = mutableListOf<MyShopCarDetailsBean>()
        // The result is a new list holding the same bean objects, in adapter order.
        data.forEach {
            if (it.isSelect) {
                list.add(it)
            }
        }
        return list
    }


    /*隐藏全部删除的layout*/
    fun hideDelLayout() {
         // Only the flags change. Rows already on screen keep their delete layout until they are
         // bound again.
         data.forEach {
             it.isShowDel=false
         }
    }

    fun isShowDel():Boolean{
        // True as soon as any item has its delete layout shown. An empty list gives false.
        data.forEach {
            if(it.isShowDel)
             return true
        }
        return false
    }


}
