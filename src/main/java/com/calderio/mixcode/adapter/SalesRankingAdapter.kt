/*
 * Binds one sales ranking row with name, amount and rank number, and styles the top three apart
 * from the rest. Ranks 1, 2 and 3 each get their own medal image and white rank text, while every
 * other rank hides the image and uses the theme text color.
 */
package com.calderio.mixcode.adapter

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.adapter.BaseItemAdapter
import com.calderio.mixcode.ui.model.SalesRankingBean
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 销售排行
 */
class SalesRankingAdapter : BaseItemAdapter<SalesRankingBean>(R.layout.item_sales_ranking) {
    override fun convert(helper: BaseViewHolder, bean: SalesRankingBean?) {
        if (bean != null) {
            // Both views are fetched up front so the rank branches below can restyle them
            // directly.
            var img= helper.getView<ImageView>(R.id.imgIv)
            var rankView = helper.getView<TextView>(R.id.rankTv)
            helper.setText(R.id.nameTv,bean.name)
                    .setText(R.id.moneyTv,"${bean.money}")
                    .setText(R.id.rankTv,"${bean.rankNo}")
            // Every branch sets both the image visibility and the text color because holders are
            // recycled. A row that last showed rank 1 would otherwise keep its medal and white
            // text; rebound to rank 7, it falls into else and gets GONE plus text_theme.
            when(bean.rankNo){
                1->{
                    img.setImageResource(R.drawable.icon_insp_one)
                    img.visibility= View.VISIBLE
                    rankView.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                }
                2->{
                    img.setImageResource(R.drawable.icon_insp_two)
                    img.visibility= View.VISIBLE
                    rankView.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                }
                3->{
                    img.setImageResource(R.drawable.icon_insp_three)
                    img.visibility= View.VISIBLE
                    rankView.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                }
                else->{
                    rankView.setTextColor(ContextCompat.getColor(mContext,R.color.text_theme))
                    img.visibility= View.GONE
                }
            }
        }

    }
}
