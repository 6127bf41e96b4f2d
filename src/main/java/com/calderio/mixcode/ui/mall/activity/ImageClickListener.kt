/*
 * Opens the multi-image viewer for a tapped grid cell of EvaluationDetailActivity and keeps the
 * viewer's source view pointed at that cell's image.
 */
package com.calderio.mixcode.ui.mall.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.adapter.ImageLoadAdapter
import com.calderio.mixcode.utils.UIUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import kotlinx.android.synthetic.main.activity_evaluation_detail.*

internal class ImageClickListener(
    private val adapter: ImageLoadAdapter,
    private val activity: EvaluationDetailActivity
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Look up imgIv inside the tapped item view.
        val imageView = view?.findViewById<ImageView>(R.id.imgIv) ?: activity.findViewById<ImageView>(R.id.imgIv)
        UIUtils.showMultipleImage(activity, imageView, position, adapter.data as List<Any>,
            OnSrcViewUpdateListener {popupView, _ ->
                activity.let {
                    // Returns without updating when the grid, or its child at the tapped position,
                    // no longer exists.
                    if (it.recyclerImg == null || it.recyclerImg.getChildAt(position) == null) {
                        return@OnSrcViewUpdateListener
                    }
                    val itemView = it.recyclerImg.getChildAt(position)
                    // Assumes each grid item's root is a LinearLayout whose first child is the
                    // ImageView; the casts throw otherwise.
                    val iv = (itemView as LinearLayout).getChildAt(0)
                    popupView.updateSrcView(iv as ImageView)

                }

            })
    }
}
