/*
 * Favourites list adapter. Each row shows the image, the name, the final price and the
 * struck-through original price, plus a check box that mirrors isSelect and is visible only when
 * isVisble is set. The helper methods read isSelect across data. getSelectItem and getUnSelectItem
 * split the items between them, so every item lands in exactly one of the two lists.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.calderio.mixcode.R
import com.calderio.mixcode.http.RetorfitUtils
import com.calderio.mixcode.image.glide.GlideImgManager
import com.calderio.mixcode.ui.mall.bean.MyStarDetailBean
import com.calderio.mixcode.ui.mall.util.strikethrough
import com.chad.library.adapter.base.BaseViewHolder

class MyStarDetailAdapter : RecyclerAdapter<MyStarDetailBean>(R.layout.item_good_star) {


    override fun convert(helper: BaseViewHolder, item: MyStarDetailBean?) {

        val ckSelect: CheckBox = helper.getView<CheckBox>(R.id.ckSelect)


        item?.run {
            GlideImgManager.loadImage(mContext, RetorfitUtils.getImgUrl(item.imgUrl), helper.getView<ImageView>(R.id.picSv))
            helper.setText(R.id.titleTv, item.skuName) //商品名称
                    .setText(R.id.finalPriceTv, item.price.toString())//最终价格
                    .setText(R.id.originalPriceTv, item.oldPrice.toString()) //原价
                    .strikethrough(R.id.originalPriceTv)
            // The checked state is set even when the box is hidden, so it is already correct when
            // the box becomes visible.
            ckSelect.isChecked = item.isSelect

            ckSelect.visibility = if (item.isVisble) View.VISIBLE else View.GONE
        }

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
    fun getSelectItem(): MutableList<MyStarDetailBean> {
        // The result is a new list of the same bean objects, so changing it leaves the adapter's
        // data unchanged.
        val list = mutableListOf<MyStarDetailBean>()
        data.forEach {
            if (it.isSelect) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Complement of getSelectItem. For example, three items with only the second selected return
     * the first and the third.
     */
    fun getUnSelectItem():MutableList<MyStarDetailBean>{
        val list = mutableListOf<MyStarDetailBean>()
        data.forEach {
            if(!it.isSelect) list.add(it)
        }
        return list
    }



}
