/*
 * Binds each evaluation row: the star rating, title, image, an editable photo grid and a note
 * field. Star and note edits are written straight back into the row's SubmitEvaBean, so the list
 * data holds what the user entered. Tapping the grid's add button records that grid in
 * gridImageAdapter and asks the activity to pick photos for this row. getAc must be called with
 * the activity first; until then, add taps only record the grid.
 */
package com.calderio.mixcode.ui.mall.adapter

import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.calderio.mixcode.R
import com.calderio.mixcode.adapter.GridImageMallAdapter
import com.calderio.mixcode.custom.NestRecyclerView
import com.calderio.mixcode.custom.StarBar
import com.calderio.mixcode.http.RetorfitUtils
import com.calderio.mixcode.image.glide.GlideImgManager
import com.calderio.mixcode.ui.mall.activity.ReleaseEvaluationActivity
import com.calderio.mixcode.ui.mall.bean.SubmitEvaBean
import com.chad.library.adapter.base.BaseViewHolder

class RelEvaAdapter : RecyclerAdapter<SubmitEvaBean>(R.layout.item_release_evaluations) {

    private var ac: ReleaseEvaluationActivity? = null

    /**
     * Photo limit per row; it is passed to each grid and also used to work out how many more
     * photos can be picked.
     */
    private var maxCount = 3

    /**
     * Set to the grid whose add button was tapped last, so the photo results can be routed back to
     * that row.
     */
    var gridImageAdapter: GridImageMallAdapter? = null

    override fun convert(helper: BaseViewHolder, item: SubmitEvaBean?) {
        val ll_paper_apply_photo = helper.getView<LinearLayout>(R.id.ll_paper_apply_photo)
        val et_anonymous_content = helper.getView<EditText>(R.id.et_anonymous_content)

        val ratingBar = helper.getView<StarBar>(R.id.ratingBar)
        item?.run {
            ratingBar.setStarMark(level)
            ratingBar.setIntegerMark(true)
            helper.setText(R.id.titleTv, skuName)
                ?.addOnClickListener(R.id.ll_paper_apply_photo)
            GlideImgManager.loadImage(mContext, RetorfitUtils.getImgUrl(headUrl), helper.getView<ImageView>(R.id.imgIv))

            // A recycled row still holds the grid from its earlier bind, so it is cleared before a
            // new one is added.
            ll_paper_apply_photo.removeAllViews()

            val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_rel_img, null)
            val recyclerView = view.findViewById<NestRecyclerView>(R.id.rv_item_image)

            // A null list is replaced with a new one, so the grid adapter never receives null.
            if (item.imgList == null || item.imgList.size == 0) {
                item.imgList = ArrayList()
            }

            val adapter = GridImageMallAdapter(mContext, recyclerView, item.imgList)
            adapter.setMaxCount(maxCount)

            adapter.setAddListener(object : GridImageMallAdapter.PhotoAddListener {
                override fun onClickAdd() {
                    gridImageAdapter = adapter
                    // adapterPosition is read at click time rather than bind time, so it matches
                    // the row's current position.
                    ac?.setNowPos(helper.adapterPosition)
                    // Free slots are the limit minus the photos held, e.g. 3 - 1 = 2.
                    ac?.showPhotoDialog(maxCount - adapter.data.size)
                }
            })
            recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter

            ll_paper_apply_photo.addView(view)

            // Rows are recycled, so the watcher from the previous bind is removed before the
            // field is filled with this item's note.
            (et_anonymous_content.getTag(R.id.et_anonymous_content) as? TextWatcher)?.let {
                et_anonymous_content.removeTextChangedListener(it)
            }
            et_anonymous_content.setText(item.note)

            val noteWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The note is stored trimmed, so leading or trailing spaces are dropped from
                    // the item.
                    item.note = s.toString().trim()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            et_anonymous_content.addTextChangedListener(noteWatcher)
            et_anonymous_content.setTag(R.id.et_anonymous_content, noteWatcher)
            // The mark is truncated to an Int, e.g. 2.5 is stored as 2.
            ratingBar.setOnStarChangeListener(StarBar.OnStarChangeListener { mark ->
                item.level = mark.toInt()
            })
        }
    }


    /**
     * Despite its name, this stores the activity that handles the photo picking.
     */
    fun getAc(ac: ReleaseEvaluationActivity) {
        this.ac = ac

    }
}
