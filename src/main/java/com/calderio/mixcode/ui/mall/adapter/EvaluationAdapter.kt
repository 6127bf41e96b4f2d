/*
 * Binds one review per row: its time, user name, and note, with a placeholder when the note is
 * null or empty, plus a three-column grid of review photos. Tapping a photo opens a multi-image
 * viewer, and tapping the note's expand control starts EvaluationDetailActivity with the whole
 * bean.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import com.calderio.crcode.R
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.ui.mall.activity.EvaluationDetailActivity
import com.calderio.mixcode.ui.mall.bean.EvaluationBean
import com.calderio.mixcode.utils.TransUtils
import com.calderio.mixcode.utils.UIUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

class EvaluationAdapter : BaseItemAdapter<EvaluationBean>(R.layout.item_evaluation_list) {

    override fun convert(helper: BaseViewHolder, item: EvaluationBean) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerImg)
        val contentTv = helper.getView<ExpandableTextView>(R.id.detail_expandtv)
        helper.setText(R.id.evaTimeTv, TransUtils.dataStringFormat(item.createTime))
            .setText(R.id.evaPhoneTv, item.userName)

        contentTv.setContent(
            if (item.note.isNullOrEmpty()) "此用户没有填写评价"
            else item.note
        )

        val imgUrls = ArrayList<String>()
        //评价的图片
        item.urls?.apply {
            // A comma-separated value such as "a.jpg,b.jpg" yields two full URLs, while a null
            // urls field leaves the grid empty.
            split(",").forEach {
                imgUrls.add(CommonApi.buildImageUrl(it))
            }
        }

        // A fresh adapter and layout manager are set on every bind, so a recycled row never shows
        // another review's photos.
        val imageAdapter = ImageLoadAdapter()
        recyclerView.run {
            layoutManager = GridLayoutManager(this@EvaluationAdapter.mContext, 3)
            adapter = imageAdapter
        }
        imageAdapter.setNewData(imgUrls)
        imageAdapter.setOnItemClickListener { _, view, position ->
            val imgIv = view.findViewById<ImageView>(R.id.imgIv)
            UIUtils.showMultipleImage(mContext, imgIv, position, imageAdapter.data as List<Any>, OnSrcViewUpdateListener { popupView, _ ->
                // 大图关闭时回到列表中对应的图片
                recyclerView.apply {
                    // Each grid cell's root must be a LinearLayout whose first child is the image,
                    // so the closing viewer can animate back to it; a cell that is not laid out is
                    // skipped.
                    getChildAt(position)?.apply {
                        val imgIvi = (this as LinearLayout).getChildAt(0)
                        popupView.updateSrcView(imgIvi as ImageView)

                    }
                }
            })
        }

        contentTv.setExpandOrContractClickListener({
            mContext.startActivity(Intent(mContext, EvaluationDetailActivity::class.java).apply {
                putExtra("eva",item)
            })
        },false)
    }


}
