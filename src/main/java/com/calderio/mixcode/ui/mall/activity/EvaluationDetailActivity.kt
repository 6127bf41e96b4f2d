/*
 * Shows one review passed in by the list screen. It formats the creation time and falls back to a
 * fixed message when the note is null or empty. It shows the user name and, when image URLs are
 * present, fills a three-column image grid whose taps open a multi-image viewer through
 * ImageClickListener.
 */
package com.calderio.mixcode.ui.mall.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import com.calderio.crcode.R
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.ui.mall.adapter.ImageLoadAdapter
import com.calderio.mixcode.ui.mall.bean.EvaluationBean
import com.calderio.mixcode.utils.TransUtils
import kotlinx.android.synthetic.main.activity_evaluation_detail.*

class EvaluationDetailActivity : BaseActivityNew(){
    override fun getTitleText(): String {
        return "评价详情"
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_evaluation_detail
    }

    private var evaluation : EvaluationBean?= null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires an EvaluationBean under the "eva" extra, as put there by
        // EvaluationListActivity; the non-null cast fails otherwise.
        evaluation = intent.getSerializableExtra("eva") as EvaluationBean

        evaluation?.let {
            evaTimeTv.text = TransUtils.dataStringFormat(it.createTime)
            evaContentTv.text = if (it.note.isNullOrEmpty()) "此用户没有填写评价" else it.note
            evaPhoneTv.text = it.userName
            it.urls?.let {urls->
                val split = urls.split(",")
                val picData = arrayListOf<String>()
                for (i in split){
                    picData.add(CommonApi.buildImageUrl(i))
                }
                val imageLoadAdapter = ImageLoadAdapter()
                recyclerImg.layoutManager = GridLayoutManager(this,3)
                recyclerImg.adapter = imageLoadAdapter
                imageLoadAdapter.setNewData(picData)
                
                imageLoadAdapter.onItemClickListener = ImageClickListener(imageLoadAdapter,this)
            }

        }


    }


}
