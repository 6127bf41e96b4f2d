/*
 * Binds one evaluation row: the formatted creation time, the user name, the note in an expandable
 * text view, and a three-column image grid built from the comma-separated urls field. Tapping a
 * grid image opens a multi-image viewer through UIUtils.showMultipleImage. Its listener points the
 * viewer back at the matching grid cell as the user pages. Tapping the expand or contract control
 * opens EvaluationDetailActivity instead. The nested adapter and every listener are created anew
 * on each bind and capture that row's item and recycler.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import com.calderio.mixcode.R
import com.calderio.mixcode.http.RetorfitUtils
import com.calderio.mixcode.ui.mall.activity.EvaluationDetailActivity
import com.calderio.mixcode.ui.mall.bean.EvaluationBean
import com.calderio.mixcode.utils.TransUtils
import com.calderio.mixcode.utils.UIUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

class MyEvaluationListAdapter : RecyclerAdapter<EvaluationBean>(R.layout.item_evaluation_list) {


    override fun convert(helper: BaseViewHolder, item: EvaluationBean) {

        val recycler = helper.getView<RecyclerView>(R.id.recyclerImg)
        val detail_expandtv = helper.getView<ExpandableTextView>(R.id.detail_expandtv)

        helper.setText(R.id.evaTimeTv, TransUtils.dataStringFormat(item.createTime))
                .setText(R.id.evaPhoneTv, item.userName)
        // A null or empty note falls back to a fixed placeholder sentence, so the text view is
        // never left holding the previous row's text.
        detail_expandtv.setContent(if (item.note.isNullOrEmpty()) "此用户没有填写评价" else item.note)


        val imgList: MutableList<String> = mutableListOf()
        // Only null skips the grid data. An empty string still splits into one empty element, so
        // one entry is added. "a.jpg,b.jpg" gives two entries, each passed through
        // RetorfitUtils.getImgUrl.
        if (null !=item.urls) {
            val imgs = item.urls.split(",")
            imgs.forEach {
                imgList.add(RetorfitUtils.getImgUrl(it))
            }
        }
        // A fresh GridImgAdapter and GridLayoutManager replace whatever the recycled row's grid
        // held before.
        val imageAdapter = GridImgAdapter()
        recycler.layoutManager = GridLayoutManager(mContext, 3)
        recycler.adapter = imageAdapter
        imageAdapter.setNewData(imgList)
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            val imageView = view.findViewById<ImageView>(R.id.imgIv)
            // The clicked position and the full URL list let the viewer open on the tapped image
            // and page through the rest.
            UIUtils.showMultipleImage(mContext, imageView, position, imageAdapter.data as List<Any>, object : OnSrcViewUpdateListener {
                override fun onSrcViewUpdate(popupView: ImageViewerPopupView, i: Int) {
                    // 预览切换时更新对应的源图片视图
                    if (recycler.getChildAt(i) != null) {
                        // Assumes each child is a LinearLayout whose first child is the
                        // ImageView; any other item layout throws ClassCastException here.
                        val img=(recycler.getChildAt(i) as LinearLayout).getChildAt(0) as ImageView
                        popupView.updateSrcView(img)
                    }

                }
            })
        }


        // Both expand and contract clicks open the detail screen, whatever StatusType is passed.
        detail_expandtv.setExpandOrContractClickListener(object : ExpandableTextView.OnExpandOrContractClickListener {
            override fun onClick(type: StatusType) {
                val intent = Intent(mContext, EvaluationDetailActivity::class.java)
                // The whole bean travels as the "eva" extra, so EvaluationBean must be
                // Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("eva", item)
                mContext.startActivity(intent)
            }
        }, false)

    }
}
