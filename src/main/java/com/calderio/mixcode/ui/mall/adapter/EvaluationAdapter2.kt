/*
 * Binds each SubmitEvaBean row of an evaluation form: star rating, SKU title and image, a note box
 * and a horizontal strip of photos. The user's edits are written back into the same bean. Star
 * changes set level, typed text sets note, and the photo adapter is built on bean.imgList. When
 * the add tile is tapped, the host activity is told which row is active and how many more photos
 * that row may take. setActivity must be called before that tap, because every activity call goes
 * through ?. and does nothing while it is null.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.calderio.crcode.R
import com.calderio.mixcode.adapter.GridImageMallAdapter
import com.calderio.mixcode.custom.NestRecyclerView
import com.calderio.mixcode.custom.StarBar
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.image.GlideLoader
import com.calderio.mixcode.ui.mall.activity.ReleaseEvaluationActivity
import com.calderio.mixcode.ui.mall.bean.SubmitEvaBean
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Adapter đánh giá sản phẩm
 * Có thể thêm ảnh
 */

class EvaluationAdapter2 : BaseItemAdapter<SubmitEvaBean>(R.layout.item_release_evaluations) {

    /**
     * Null until setActivity is called, so taps on the add tile are ignored before then.
     */
    private var activity: ReleaseEvaluationActivity? = null

    fun setActivity(ac:ReleaseEvaluationActivity){
        activity = ac
    }

    /**
     * The per-row photo limit. It is handed to every photo adapter and is also used to work out
     * the remaining slots.
     */
    private var maxCount = 3

    override fun convert(helper: BaseViewHolder, bean: SubmitEvaBean?) {
        val ll_paper_apply_photo = helper.getView<LinearLayout>(R.id.ll_paper_apply_photo)
        val content = helper.getView<EditText>(R.id.et_anonymous_content)
        var mRatingBar = helper.getView<StarBar>(R.id.ratingBar)
        bean?.run {

            mRatingBar.setStarMark(bean.level.toFloat())
            mRatingBar.setIntegerMark(true)
            helper.setText(R.id.titleTv, bean.skuName)
                .addOnClickListener(R.id.ll_paper_apply_photo)
            GlideLoader.loadImageWithoutCache(mContext, CommonApi.buildImageUrl(bean.headUrl), helper.getView<ImageView>(R.id.imgIv))

            //Cập nhật ảnh
            ll_paper_apply_photo.run {   // Xóa các view cũ để tránh thêm trùng khi bind lại
                removeAllViews()
                // A new photo strip is inflated on every bind. Because no parent is passed, layout
                // params on the XML root are ignored.
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rel_img, null)
                val mRecyclerView = view.findViewById<NestRecyclerView>(R.id.rv_item_image)
                // A null list is replaced so that the photo adapter is never given null.
                if (bean.imgList == null || bean.imgList.size == 0) {
                    bean.imgList = ArrayList()
                }
                var photoAdapter = GridImageMallAdapter(mContext, mRecyclerView, bean.imgList)
                photoAdapter.maxCount = maxCount
                photoAdapter.setAddListener(object : GridImageMallAdapter.PhotoAddListener {
                    override fun onClickAdd() {
                        bindPhotoAdapter(photoAdapter)
                        // Records which row asked for photos. During removal this can be
                        // RecyclerView's NO_POSITION (-1).
                        activity?.setNowPos(helper.adapterPosition)
                        // Remaining slots are the limit minus the photos already present, e.g. 3 -
                        // 1 = 2.
                        activity?.showPhotoDialog(maxCount - photoAdapter.data.size)
                    }
                })
                // Hiển thị danh sách ảnh
                mRecyclerView.run {
                    layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    adapter = photoAdapter
                }
                addView(view)
            }

            content.run {
                // A reused box drops the watcher of the row it showed before, and shows this row's note.
                (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
                // The text is set while no watcher is attached. If the old watcher were still
                // attached, this row's note would be written into the previous row's bean.
                setText(bean.note)
                // The watcher is kept in tag so that the next bind of this box can find it and
                // remove it.
                tag = object:TextWatcher{
                    override fun afterTextChanged(editable: Editable?) {
                        val s = editable.toString()
                        // Stores the trimmed text, e.g. "  good " is saved as "good" while the box
                        // still shows the spaces.
                        bean.note = s.trim()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                }
                addTextChangedListener(tag as TextWatcher)
            }

            mRatingBar.run {
                //Sự kiện thay đổi số sao
                setOnStarChangeListener {
                    // The star value is truncated into level, e.g. 3.5 becomes 3.
                    bean.level = it.toInt()
                }
            }
        }
    }

    fun bindPhotoAdapter(imgAdapter: GridImageMallAdapter) {

    }

}
